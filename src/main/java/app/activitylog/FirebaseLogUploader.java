/*
 * Writes activity log forms to a CSV file in the app's private files directory, then uploads that
 * file to Firebase Storage for one staff member as a suspending call. The file starts with a
 * device name line, an Android version line, a blank row and the header row, then holds one row
 * per log. Any failure while writing or uploading reaches the caller unchanged.
 */
package app.activitylog;

import android.content.Context;
import android.os.Build;

import app.analytics.ActivityLogForm;
import app.common.LocalClock;
import app.util.DateFormatter;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.tasks.TasksKt;

public final class FirebaseLogUploader implements LogUploader {
    private final Context context;
    /**
     * Column titles for the CSV; their order must match the order of the getters written for each
     * log in uploadLogs.
     */
    private final String[] headers;
    private final StorageReference firebaseStorage;
    private final LocalClock timeProvider;

    public FirebaseLogUploader(StorageReference firebaseStorage, LocalClock timeProvider, Context context) {
        Intrinsics.checkNotNullParameter(firebaseStorage, "firebaseStorage");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        this.firebaseStorage = firebaseStorage;
        this.timeProvider = timeProvider;
        this.context = context;
        this.headers = (new String[]{"Date", "Action", "Category", "Value", "Params", "isOnline", "isMqttConnected"});
    }

    @Override
    public Object uploadLogs(List<ActivityLogForm> logs, long staffId, Continuation<? super Unit> continuation) {
        try {
            // The name is the compact timestamp followed directly by the device name; the local
            // file has no extension, and .csv is added only to the storage object name.
            String fileName = DateFormatter.INSTANCE.formatCompactTimestamp(timeProvider.now(), timeProvider.getTimeZone()) + com.jaredrummler.android.device.DeviceName.getDeviceName();
            File file = new File(context.getFilesDir(), fileName);
            FileWriter out = new FileWriter(file);
            com.opencsv.CSVWriter writer = new com.opencsv.CSVWriter(out);
            writer.writeNext(new String[]{"Device Name : " + com.jaredrummler.android.device.DeviceName.getDeviceName()});
            writer.writeNext(new String[]{"Android Version : " + Build.VERSION.RELEASE});
            // An empty array writes a blank line that separates the device details from the table.
            writer.writeNext(new String[]{});
            writer.writeNext(headers);
            // An empty list still produces a file with the four leading rows, and that file is
            // uploaded.
            for (ActivityLogForm log : logs) {
                writer.writeNext(new String[]{
                        log.getLogTime(),
                        log.getAction(),
                        log.getCategory(),
                        log.getValue(),
                        log.getParams(),
                        log.getIsOnline(),
                        log.getIsMqttConnected()
                });
            }
            // Closing flushes the writer and its FileWriter, so the stream opened next reads the
            // complete file.
            writer.close();
            FileInputStream inputAsString = new FileInputStream(file);
            // The path is log_staff/<staffId>/<year>/<month>/<day>/<name>.csv, with each date part
            // taken from the injected clock in its time zone; for example, staffId 42 puts the
            // file under log_staff/42/.
            UploadTask uploadTask = firebaseStorage.child("log_staff")
                    .child(String.valueOf(staffId))
                    .child(DateFormatter.INSTANCE.formatYear(timeProvider.now(), timeProvider.getTimeZone()))
                    .child(DateFormatter.INSTANCE.formatMonth(timeProvider.now(), timeProvider.getTimeZone()))
                    .child(DateFormatter.INSTANCE.formatDay(timeProvider.now(), timeProvider.getTimeZone()))
                    .child(fileName + ".csv")
                    .putStream(inputAsString);
            Intrinsics.checkNotNullExpressionValue(uploadTask, "firebaseStorage.child(Bu….putStream(inputAsString)");

            // If await suspends, the suspension marker is returned so the caller's coroutine waits
            // for the upload; otherwise the task has already completed and Unit is returned.
            Object await = TasksKt.await(uploadTask, (Continuation) continuation);
            if (await == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return await;
            }

            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast never fails; the RuntimeException return type only
        // lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
