/*
 * Koin definition that binds LogUploader to FirebaseLogUploader over a Firebase StorageReference,
 * the local clock and an Android Context.
 */
package app.di3;

import android.content.Context;
import com.google.firebase.storage.StorageReference;
import app.common.LocalClock;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.activitylog.FirebaseLogUploader;
import app.activitylog.LogUploader;

final class FileStorageDefinition extends Lambda<LogUploader> implements Function2<Scope, ParametersHolder, LogUploader> {

	public static final FileStorageDefinition INSTANCE = new FileStorageDefinition();

	FileStorageDefinition() {
		super(2);
	}

	@Override
	public final LogUploader invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// All three come from other modules. Context here is a plain unqualified scope lookup,
		// unlike RemoteConfigDefinition, which asks Koin for the Application through
		// androidApplication. ActivityLogRepositoryImpl is the consumer in this module.
		return new FirebaseLogUploader(
				(StorageReference) scope.get(Reflection.getOrCreateKotlinClass(StorageReference.class), null, null),
				(LocalClock) scope.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null),
				(Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)
		);
	}
}
