/*
 * Koin singleton factory for TokenFetcher, backed by an InstallationIdProvider built without
 * dependencies.
 */
package app.di2;

import app.common.InstallationIdProvider;
import app.common.TokenFetcher;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TokenFetcherDefinition extends Lambda<TokenFetcher> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TokenFetcher> {
    public static final TokenFetcherDefinition INSTANCE = new TokenFetcherDefinition();

    TokenFetcherDefinition() {
        super(2);
    }

    @Override
    public final TokenFetcher invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // As a singleton, one InstallationIdProvider serves every TokenFetcher request in a Koin
        // context, and the concrete type is not itself registered.
        return new InstallationIdProvider();
    }
}
