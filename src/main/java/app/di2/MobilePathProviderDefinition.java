/*
 * Koin singleton factory for MobilePathProvider, implemented by StaffMobilePathProvider with no
 * injected dependencies.
 */
package app.di2;

import app.common.MobilePathProvider;
import app.common.StaffMobilePathProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MobilePathProviderDefinition extends Lambda<MobilePathProvider> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MobilePathProvider> {
    public static final MobilePathProviderDefinition INSTANCE = new MobilePathProviderDefinition();

    MobilePathProviderDefinition() {
        super(2);
    }

    @Override
    public final MobilePathProvider invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ModuleDefinition registers this only under MobilePathProvider, so
        // StaffMobilePathProvider is reachable only through that interface type, for example when
        // EventPusherDefinition resolves its path provider.
        return new StaffMobilePathProvider();
    }
}
