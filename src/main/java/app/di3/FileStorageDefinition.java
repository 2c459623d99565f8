package app.di3;

import android.content.Context;
import com.google.firebase.storage.i_2;
import app.common.LocalClock;
import en.ParametersHolder;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.activitylog.FirebaseLogUploader;
import app.activitylog.LogUploader;

/**
 * Factory for LogUploader, a FirebaseLogUploader over i_2, LocalClock and Context. Context is
 * resolved by class here, so a Context binding must exist in the container.
 */
final class FileStorageDefinition extends Lambda<LogUploader> implements Function2<Scope, ParametersHolder, LogUploader> {

	public static final FileStorageDefinition INSTANCE = new FileStorageDefinition();

	FileStorageDefinition() {
		super(2);
	}

	@Override
	public final LogUploader invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new FirebaseLogUploader(
				(i_2) scope.e(Reflection.b(i_2.class), null, null),
				(LocalClock) scope.e(Reflection.b(LocalClock.class), null, null),
				(Context) scope.e(Reflection.b(Context.class), null, null)
		);
	}
}
