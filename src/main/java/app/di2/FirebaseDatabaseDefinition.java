/*
 * Koin singleton factory for the unqualified DatabaseReference that EventPusherDefinition and
 * DatabaseRefDefinition inject; the value comes from FirebaseDatabaseProvider.
 */
package app.di2;

import com.google.firebase.database.DatabaseReference;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FirebaseDatabaseDefinition extends Lambda<DatabaseReference> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, DatabaseReference> {
    public static final FirebaseDatabaseDefinition INSTANCE = new FirebaseDatabaseDefinition();

    FirebaseDatabaseDefinition() {
        super(2);
    }

    @Override
    public final DatabaseReference invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // getReference is called with no path, so the shared singleton points at the root of the
        // default database.
        return new FirebaseDatabaseProvider().getDatabaseReference();
    }
}
