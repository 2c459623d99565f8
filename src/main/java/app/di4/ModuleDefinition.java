/*
 * Supplies the body of the app's Koin module: AppModuleKt hands this object to the module DSL,
 * which calls invoke, and so configure, with the new Module. For each class, configure pairs one
 * definition lambda with a bean definition and an instance factory, then indexes it in the module.
 * No instance is built here; instances appear on first lookup.
 */
package app.di4;

import app.staff2.MainViewModel;
import app.staff2.NotificationChannelSetup;
import app.staff2.ObserveActiveStaffViewModel;
import viewmodel.CurrentUserViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.AppLifecycleObserver;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * A raw Function1, so the DSL can call it with the Module; invoke casts the argument.
 */
final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    // Registers the view models as factories and the app services as singletons in the root scope.
    public final void configure(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        MainViewModelDefinition mainDefinition = MainViewModelDefinition.INSTANCE;
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        // The root scope qualifier places the bean in the global scope rather than in a named one.
        StringQualifier mainScope = registry.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        // No secondary types, so the bean is bound only to its own class and not to any supertype.
        List mainTypes = CollectionsKt.emptyList();
        // A null qualifier means the bean is found by class alone, matching the get calls in the
        // definitions, which pass null.
        BeanDefinition mainBean = new BeanDefinition<>(mainScope, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainDefinition, factoryKind, mainTypes);
        // A factory runs MainViewModelDefinition on every lookup, so each caller receives a new
        // MainViewModel.
        FactoryInstanceFactory mainFactory = new FactoryInstanceFactory<>(mainBean);
        // Indexing adds the factory under its class and scope key; without this step the
        // definition could not be resolved.
        $this$module.indexPrimaryType(mainFactory);
        new KoinDefinition<>($this$module, mainFactory);
        ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
        StringQualifier serviceScope = registry.getRootScopeQualifier();
        Kind singletonKind = Kind.Singleton;
        List serviceTypes = CollectionsKt.emptyList();
        BeanDefinition serviceBean = new BeanDefinition<>(serviceScope, Reflection.getOrCreateKotlinClass(NotificationChannelSetup.class), null, serviceDefinition, singletonKind, serviceTypes);
        // Creates NotificationChannelSetup on the first lookup and hands back that same instance
        // afterwards.
        SingleInstanceFactory serviceFactory = new SingleInstanceFactory<>(serviceBean);
        $this$module.indexPrimaryType(serviceFactory);
        // AppModuleKt builds this module with createdAtStart false, so this branch does not run
        // and the singleton stays lazy.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(serviceFactory);
        }
        new KoinDefinition<>($this$module, serviceFactory);

        // The observer resolves CurrentUserViewModel, which is registered further down; this order is
        // fine because resolution happens only when the observer is first created.
        LifecycleObserverDefinition observerDefinition = LifecycleObserverDefinition.INSTANCE;
        StringQualifier observerScope = registry.getRootScopeQualifier();
        List observerTypes = CollectionsKt.emptyList();
        BeanDefinition observerBean = new BeanDefinition<>(observerScope, Reflection.getOrCreateKotlinClass(AppLifecycleObserver.class), null, observerDefinition, singletonKind, observerTypes);
        SingleInstanceFactory observerFactory = new SingleInstanceFactory<>(observerBean);
        $this$module.indexPrimaryType(observerFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(observerFactory);
        }
        new KoinDefinition<>($this$module, observerFactory);

        CheckoutViewModelDefinition checkoutDefinition = CheckoutViewModelDefinition.INSTANCE;
        StringQualifier checkoutScope = registry.getRootScopeQualifier();
        List checkoutTypes = CollectionsKt.emptyList();
        // Reuses factoryKind, so each lookup builds a new ObserveActiveStaffViewModel through
        // CheckoutViewModelDefinition.
        BeanDefinition checkoutBean = new BeanDefinition<>(checkoutScope, Reflection.getOrCreateKotlinClass(ObserveActiveStaffViewModel.class), null, checkoutDefinition, factoryKind, checkoutTypes);
        FactoryInstanceFactory checkoutFactory = new FactoryInstanceFactory<>(checkoutBean);
        $this$module.indexPrimaryType(checkoutFactory);
        new KoinDefinition<>($this$module, checkoutFactory);

        CurrentUserViewModelDefinition currentUserDefinition = CurrentUserViewModelDefinition.INSTANCE;
        StringQualifier currentUserScope = registry.getRootScopeQualifier();
        List currentUserTypes = CollectionsKt.emptyList();
        // Factory kind means every lookup outside the observer singleton yields a separate
        // CurrentUserViewModel.
        BeanDefinition currentUserBean = new BeanDefinition<>(currentUserScope, Reflection.getOrCreateKotlinClass(CurrentUserViewModel.class), null, currentUserDefinition, factoryKind, currentUserTypes);
        FactoryInstanceFactory currentUserFactory = new FactoryInstanceFactory<>(currentUserBean);
        $this$module.indexPrimaryType(currentUserFactory);
        new KoinDefinition<>($this$module, currentUserFactory);
    }

    @Override
    public Object invoke(Object module) {
        // A non-Module argument fails this cast with ClassCastException; returning Unit satisfies
        // Function1.
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
