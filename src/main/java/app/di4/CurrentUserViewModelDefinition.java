/*
 * Supplies a Koin definition as a two-argument Kotlin function object. Given the resolving Scope
 * and the call's parameters, it looks up IsStaffAuthenticatedUseCase in that scope and hands it to
 * a new CurrentUserViewModel.
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.IsStaffAuthenticatedUseCase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import viewmodel.CurrentUserViewModel;

/**
 * Builds a CurrentUserViewModel, the signed-in state the lifecycle observer starts and stops the
 * service by, from the staff-authenticated use case.
 */
final class CurrentUserViewModelDefinition extends Lambda<CurrentUserViewModel> implements Function2<Scope, ParametersHolder, CurrentUserViewModel> {
    /**
     * The object holds no state, so one shared instance serves every resolution.
     */
    public static final CurrentUserViewModelDefinition INSTANCE = new CurrentUserViewModelDefinition();

    CurrentUserViewModelDefinition() {
        // 2 is the arity Lambda reports, matching the two arguments of Function2.
        super(2);
    }

    @Override
    public final CurrentUserViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no qualifier and no parameters, this resolves the default binding for the use
        // case's type. If none is declared, Koin throws during this call and no view model is
        // made.
        return new CurrentUserViewModel((IsStaffAuthenticatedUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(IsStaffAuthenticatedUseCase.class), null, null));
    }
}
