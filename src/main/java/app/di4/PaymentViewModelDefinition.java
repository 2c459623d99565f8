/*
 * Koin definition lambda that builds a PaymentViewModel from a PaymentRepository and a
 * CoroutinesDispatcherProvider resolved from the scope it runs in.
 */
package app.di4;

import app.staff2.PaymentViewModel;

import coroutines.CoroutinesDispatcherProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import payment.PaymentRepository;

final class PaymentViewModelDefinition extends Lambda<PaymentViewModel> implements Function2<Scope, ParametersHolder, PaymentViewModel> {
    public static final PaymentViewModelDefinition INSTANCE = new PaymentViewModelDefinition();

    PaymentViewModelDefinition() {
        // Arity 2, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    public final PaymentViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is found by class, with no qualifier or parameters; an unregistered one
        // makes Koin throw before the view model exists.
        return new PaymentViewModel((PaymentRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null), (CoroutinesDispatcherProvider) viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }
}
