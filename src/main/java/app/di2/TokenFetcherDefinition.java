package app.di2;

import app.common.InstallationIdProvider;
import app.common.TokenFetcher;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Supplies TokenFetcher as an InstallationIdProvider and takes nothing from the container.
 */
final class TokenFetcherDefinition extends o_2<TokenFetcher> implements p_2<hn.a_2, en.a_2, TokenFetcher> {
    public static final TokenFetcherDefinition INSTANCE = new TokenFetcherDefinition();

    TokenFetcherDefinition() {
        super(2);
    }

    @Override
    public final TokenFetcher invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new InstallationIdProvider();
    }
}
