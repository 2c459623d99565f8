/*
 * Koin singleton factory that hands out the FirebaseAuth instance obtained through
 * FirebaseAuthProvider.
 */
package app.di2;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FirebaseAuthDefinition extends Lambda<FirebaseAuth> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FirebaseAuth> {
    public static final FirebaseAuthDefinition INSTANCE = new FirebaseAuthDefinition();

    FirebaseAuthDefinition() {
        super(2);
    }

    @Override
    public final FirebaseAuth invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A throwaway provider is created only to read FirebaseAuth for the default Firebase app;
        // since the definition is a singleton, this runs once per Koin context.
        return new FirebaseAuthProvider().getAuth();
    }
}
