package app.di2;

import app.common.QrCodeBitmapGenerator;
import app.common.QrCodeGenerator;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Supplies QrCodeGenerator as a QrCodeBitmapGenerator. ViewModelDefinition resolves this binding
 * for every ViewModel it builds.
 */
final class QrCodeGeneratorDefinition extends o_2<QrCodeGenerator> implements p_2<hn.a_2, en.a_2, QrCodeGenerator> {
    public static final QrCodeGeneratorDefinition INSTANCE = new QrCodeGeneratorDefinition();

    QrCodeGeneratorDefinition() {
        super(2);
    }

    @Override
    public final QrCodeGenerator invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new QrCodeBitmapGenerator();
    }
}
