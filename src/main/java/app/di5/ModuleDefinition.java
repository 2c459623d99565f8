/*
 * Fills a Koin module with five root-scope definitions: four view models registered as factories
 * and one NavigateToPlayStoreDelegate registered as a singleton. Each definition goes through the
 * same steps. A builder object is wrapped in a BeanDefinition, which is put in an instance factory
 * and indexed in the module under its class; the module and factory are then wrapped in a
 * KoinDefinition. DiModules runs this once, when it builds its module.
 */
package app.di5;

import app.staff.login.LoginViewModel;
import app.staff.login.NavigateToPlayStoreDelegate;
import app.staff.login.VerificationCodeViewModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import pin.PinCodeViewModel;

import staff.login.viewmodel.ScanQrCodeViewModel;

final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic entry point that Koin calls with the module being built; it casts and forwards
        // to the typed overload and returns Unit, as a Function1 must.
        invoke((Module) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        LoginViewModelFactory loginFactory = LoginViewModelFactory.INSTANCE;
        // The definition is keyed by the LoginViewModel class with no qualifier in the root scope
        // and with an empty list of secondary types, so only lookups for exactly LoginViewModel
        // find it. Kind.Factory means LoginViewModelFactory.invoke runs again on every resolution.
        BeanDefinition loginDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginFactory, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory loginInstanceFactory = new FactoryInstanceFactory(loginDefinition);
        // Indexing registers the factory in the module under its primary type; without this step
        // the definition would exist but no lookup would reach it.
        $this$module.indexPrimaryType(loginInstanceFactory);
        // The KoinDefinition pairs the module with the factory, as the DSL does for further
        // chaining; the registration itself already happened in indexPrimaryType.
        new KoinDefinition($this$module, loginInstanceFactory);
        PinCodeViewModelFactory pinCodeFactory = PinCodeViewModelFactory.INSTANCE;
        // Same steps as for LoginViewModel; each of these factory definitions hands out a fresh
        // view model per lookup, so these definitions share no view model state between lookups.
        BeanDefinition pinCodeDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PinCodeViewModel.class), null, pinCodeFactory, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory pinCodeInstanceFactory = new FactoryInstanceFactory(pinCodeDefinition);
        $this$module.indexPrimaryType(pinCodeInstanceFactory);
        new KoinDefinition($this$module, pinCodeInstanceFactory);
        VerificationCodeViewModelFactory verificationCodeFactory = VerificationCodeViewModelFactory.INSTANCE;
        BeanDefinition verificationCodeDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VerificationCodeViewModel.class), null, verificationCodeFactory, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory verificationCodeInstanceFactory = new FactoryInstanceFactory(verificationCodeDefinition);
        $this$module.indexPrimaryType(verificationCodeInstanceFactory);
        new KoinDefinition($this$module, verificationCodeInstanceFactory);
        ScanQrCodeViewModelFactory scanQrCodeFactory = ScanQrCodeViewModelFactory.INSTANCE;
        BeanDefinition scanQrCodeDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanQrCodeViewModel.class), null, scanQrCodeFactory, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory scanQrCodeInstanceFactory = new FactoryInstanceFactory(scanQrCodeDefinition);
        $this$module.indexPrimaryType(scanQrCodeInstanceFactory);
        new KoinDefinition($this$module, scanQrCodeInstanceFactory);
        SingletonFactory singletonFactory = SingletonFactory.INSTANCE;
        BeanDefinition delegateDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NavigateToPlayStoreDelegate.class), null, singletonFactory, Kind.Singleton, CollectionsKt.emptyList());
        // SingleInstanceFactory keeps the first instance it builds and returns it on later
        // lookups, so every view model that asks for NavigateToPlayStoreDelegate shares one
        // NavigateToPlayStoreDelegateImpl.
        SingleInstanceFactory delegateInstanceFactory = new SingleInstanceFactory(delegateDefinition);
        $this$module.indexPrimaryType(delegateInstanceFactory);
        // Eagerly created singletons are registered for creation at start
        if ($this$module.get_createdAtStart()) {
            // DiModules builds its module with createdAtStart false, so for that module this
            // branch is skipped and the delegate is created on first lookup rather than when Koin
            // starts.
            $this$module.prepareForCreationAtStart(delegateInstanceFactory);
        }
        new KoinDefinition($this$module, delegateInstanceFactory);
    }
}
