package app.di2;

import app.common.AesDecryptor;
import app.common.Decryptor;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Supplies Decryptor as an AesDecryptor with no container dependencies.
 */
final class DecryptorDefinition extends o_2<Decryptor> implements p_2<hn.a_2, en.a_2, Decryptor> {
    public static final DecryptorDefinition INSTANCE = new DecryptorDefinition();

    DecryptorDefinition() {
        super(2);
    }

    @Override
    public final Decryptor invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new AesDecryptor();
    }
}
