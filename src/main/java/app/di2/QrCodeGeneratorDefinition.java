/*
 * Koin singleton factory for QrCodeGenerator, supplying a QrCodeBitmapGenerator with no
 * dependencies.
 */
package app.di2;

import app.common.QrCodeBitmapGenerator;
import app.common.QrCodeGenerator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QrCodeGeneratorDefinition extends Lambda<QrCodeGenerator> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, QrCodeGenerator> {
    public static final QrCodeGeneratorDefinition INSTANCE = new QrCodeGeneratorDefinition();

    QrCodeGeneratorDefinition() {
        super(2);
    }

    @Override
    public final QrCodeGenerator invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // This is a singleton while QrViewModel is a factory, so each new view model built by
        // ViewModelDefinition in one Koin context receives this one generator.
        return new QrCodeBitmapGenerator();
    }
}
