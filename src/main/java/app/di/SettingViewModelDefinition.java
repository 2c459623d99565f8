/*
 * Builds SettingViewModel from a settings reader, three update use cases (menu name, automatic
 * menu closing, invoice requests) and a dispatcher provider, all resolved by type with no start
 * parameters. ServiceModule registers it as a factory.
 */
package app.di;

import coroutines.CoroutinesDispatcherProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import usecase.UpdateSettingEnableRequestInvoiceUseCase;
import usecase.UpdateSettingAutomaticallyCloseMenuUseCase;
import setting.GetSettingUseCase;
import usecase.UpdateSettingMenuNameUseCase;

import staff.table.ui.SettingViewModel;

final class SettingViewModelDefinition extends Lambda<SettingViewModel> implements Function2<Scope, ParametersHolder, SettingViewModel> {
    public static final SettingViewModelDefinition INSTANCE = new SettingViewModelDefinition();

    @Override
    public final SettingViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameter holder is only null-checked. Each of the five lookups uses no qualifier,
        // so each type needs an unqualified definition in the container.
        return new SettingViewModel((GetSettingUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(GetSettingUseCase.class), null, null), (UpdateSettingMenuNameUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UpdateSettingMenuNameUseCase.class), null, null), (UpdateSettingAutomaticallyCloseMenuUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UpdateSettingAutomaticallyCloseMenuUseCase.class), null, null), (UpdateSettingEnableRequestInvoiceUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UpdateSettingEnableRequestInvoiceUseCase.class), null, null), (CoroutinesDispatcherProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null));
    }

    SettingViewModelDefinition() {
        // Arity 2 tells the Kotlin runtime the function takes the scope and the parameter holder.
        super(2);
    }
}
