/*
 * Koin singleton factory for AuthCodeSender, implemented by BillReaderProviderImpl wrapping the
 * shared Firebase DatabaseReference.
 */
package app.di2;

import app.common.AuthCodeSender;
import app.common.BillReaderProviderImpl;

import com.google.firebase.database.DatabaseReference;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DatabaseRefDefinition extends Lambda<AuthCodeSender> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AuthCodeSender> {
    public static final DatabaseRefDefinition INSTANCE = new DatabaseRefDefinition();

    @Override
    public final AuthCodeSender invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The DatabaseReference is resolved from the same scope with no qualifier, so it reuses
        // the root reference from FirebaseDatabaseDefinition. Only AuthCodeSender is registered,
        // so BillReaderProviderImpl cannot be requested by its own type.
        return new BillReaderProviderImpl((DatabaseReference) details.get(Reflection.getOrCreateKotlinClass(DatabaseReference.class), null, null));
    }

    DatabaseRefDefinition() {
        super(2);
    }
}
