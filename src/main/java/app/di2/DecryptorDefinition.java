/*
 * Koin creation lambda supplying the Decryptor singleton as an AesDecryptor with no constructor
 * dependencies. Because it is a singleton, every consumer resolving Decryptor within one Koin
 * context shares the same AesDecryptor object.
 */
package app.di2;

import app.common.AesDecryptor;
import app.common.Decryptor;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DecryptorDefinition extends Lambda<Decryptor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Decryptor> {
    public static final DecryptorDefinition INSTANCE = new DecryptorDefinition();

    DecryptorDefinition() {
        super(2);
    }

    @Override
    public final Decryptor invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Swapping the decryption implementation only requires changing this line.
        return new AesDecryptor();
    }
}
