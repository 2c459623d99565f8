package app.di2;

import app.common.QrCodeGenerator;
import app.presentation.ViewModel;

import nc.p_2;

import oc.e0_2;
import oc.m;
import oc.o_2;

/**
 * Creates a fresh ViewModel on each call, wired to the QrCodeGenerator binding. It is registered
 * as Factory, not Singleton.
 */
final class ViewModelDefinition extends o_2<ViewModel> implements p_2<hn.a_2, en.a_2, ViewModel> {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    @Override
    public final ViewModel invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$viewModel");
        m.g(parametersHolder, "it");
        return new ViewModel((QrCodeGenerator) details.e(e0_2.b(QrCodeGenerator.class), null, null));
    }

    ViewModelDefinition() {
        super(2);
    }
}
