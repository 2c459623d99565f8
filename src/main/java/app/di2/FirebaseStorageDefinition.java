/*
 * Koin singleton factory exposing a StorageReference, obtained once per Koin context from a new
 * StorageProvider.
 */
package app.di2;

import com.google.firebase.storage.StorageReference;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FirebaseStorageDefinition extends Lambda<StorageReference> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, StorageReference> {
    public static final FirebaseStorageDefinition INSTANCE = new FirebaseStorageDefinition();

    FirebaseStorageDefinition() {
        super(2);
    }

    @Override
    public final StorageReference invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The reference has no child path, so everything resolving StorageReference shares the
        // root of the default storage bucket.
        return new StorageProvider().getStorageReference();
    }
}
