/*
 * Declares Koin definitions. When the module builder in DiModules invokes this function, defineAll
 * registers 28 view model factories and 3 singletons (TableEvents, BuffetScreenNavigator,
 * AmountHolder) in the module's root scope. Each registration pairs one of the *Definition
 * functions with its primary type, so a get for that type runs that function. The singletons hold
 * the state shared across view models, while use cases are resolved by type from the rest of the
 * container. Registration order does not affect resolution, because definitions run only when
 * requested.
 */
package app.di;

import kotlin.Unit;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.registry.ScopeRegistry;

import java.util.List;

import me.melderix.foodstory.staff.table.ui.MenuOptionViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.orderselected.viewmodel.OrderSelectedViewModel;
import app.orderselected.viewmodel.SetVariablePriceViewModel;

import app.qrpayment.viewmodel.ChangeGuestSeatAmountViewModel;
import app.qrpayment.viewmodel.QrCodePaymentViewModel;

import staff.table.ui.AmountHolder;
import staff.table.ui.BillViewModel;
import staff.table.ui.MenuViewModel;
import staff.table.ui.MobileOrderViewModel;
import staff.table.ui.SearchMenuViewModel;
import staff.table.ui.ServeOrderViewModel;
import staff.table.ui.SettingViewModel;
import staff.table.ui.TableEvents;
import staff.table.ui.TableViewModel;
import staff.table.ui.ZoneViewModel;

import staff.table.view.BuffetScreenNavigator;
import staff.table.view.ChooseMenuDetailViewModel;
import staff.table.view.DelegatingOpenBuffetTableViewModel;
import staff.table.view.ManageTableViewModel;
import staff.table.view.NumPadViewModel;
import staff.table.view.OpenBuffetTablePackageViewModel;
import staff.table.view.OpenBuffetTableSubPackageViewModel;
import staff.table.view.OpenBuffetTableViewModel2;
import staff.table.view.OpenTableViewModel;
import staff.table.view.SelectMenuGroupViewModel;
import staff.table.view.SendOrderViewModel;

import app.staff.viewmodel.AboutAppViewModel;
import app.staff.viewmodel.CheckQrPaymentViewModel;
import app.staff.viewmodel.GetTableDetailViewModel;
import app.staff.viewmodel.ObserveOrderViewModel;
import app.staff.viewmodel.RefreshDataViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

/**
 * Raw Kotlin Function1 taking the Module under construction; Koin's module builder calls invoke,
 * which forwards to defineAll.
 */
final class ServiceModule extends Lambda implements Function1 {
    /**
     * The instance DiModules passes to ModuleDSLKt.module, so defineAll runs when DiModules
     * initializes its static module field.
     */
    public static final ServiceModule INSTANCE = new ServiceModule();

    /**
     * Fills the given module in place. Each block reuses the same locals: it sets the definition,
     * re-reads the root qualifier, builds a BeanDefinition keyed by the primary type, wraps it in
     * an instance factory, then indexes it.
     */
    public final void defineAll(Module $this$module) {
        // A null module fails here before any definition is indexed.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Typed as a raw Function2 so one local can hold each different *Definition instance in
        // turn; Koin later calls it with the requesting scope and the parameters.
        Function2 definition = ZoneViewModelDefinition.INSTANCE;
        // Fetched once; its root scope qualifier is what places every definition below in the root
        // scope.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        // With the root scope qualifier, a definition is found by a get on the root scope instead
        // of being tied to a custom scope.
        StringQualifier qualifier = registry.getRootScopeQualifier();
        // Factory kind: Koin calls the definition again for every request, so two screens asking
        // for ZoneViewModel receive two separate objects.
        Kind factoryKind = Kind.Factory;
        // An empty secondary type list means the definition answers only to its primary type, not
        // to supertypes or interfaces of the class it builds.
        List secondaryTypes = CollectionsKt.emptyList();
        // The arguments are scope qualifier, primary type, name qualifier, definition, kind and
        // secondary types. The null name qualifier makes the lookup key the type alone, matching
        // the unqualified gets inside the *Definition functions.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ZoneViewModel.class), null, definition, factoryKind, secondaryTypes);
        // Creates a new instance on each get and caches no object.
        FactoryInstanceFactory factory = new FactoryInstanceFactory<>(beanDefinition);
        // Records the factory in the module under a key built from the primary type, name
        // qualifier and scope qualifier. This indexing is what lets Koin find
        // ZoneViewModelDefinition when ZoneViewModel is requested.
        $this$module.indexPrimaryType(factory);
        // Wraps module and factory in the handle the Koin DSL returns for chaining options such as
        // extra type bindings.
        new KoinDefinition<>($this$module, factory);
        // Each later block repeats the same seven steps with another definition and primary type;
        // the kind stays factory and the secondary list stays empty until the singleton section.
        definition = TableViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TableViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // OpenTableViewModel needs TableEvents, which is indexed further down. The order does not
        // matter, because definitions run only on request, after the whole module is loaded.
        definition = OpenTableViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(OpenTableViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = ManageTableViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ManageTableViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = MenuViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = SelectMenuGroupViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SelectMenuGroupViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = SendOrderViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SendOrderViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = ServeOrderViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ServeOrderViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // BillViewModel gets the AmountHolder singleton registered at the end, so it shares one
        // holder with ObserveOrderViewModel.
        definition = BillViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BillViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // These four consecutive buffet registrations all receive the BuffetScreenNavigator
        // singleton indexed below.
        definition = DelegatingOpenBuffetTableViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(DelegatingOpenBuffetTableViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = OpenBuffetTablePackageViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(OpenBuffetTablePackageViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // The primary type is OpenBuffetTableSubPackageViewModel, so requests for that class run
        // OpenBuffetTableViewModelDefinition and must pass a table id and then a package start
        // time.
        definition = OpenBuffetTableViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(OpenBuffetTableSubPackageViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = OpenBuffetTableViewModel2Definition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(OpenBuffetTableViewModel2.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // SearchMenuViewModel and MenuViewModel rely on the same eight dependency types.
        definition = SearchMenuViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SearchMenuViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // SettingViewModel reads no start parameters.
        definition = SettingViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SettingViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // Callers must supply a MenuOptionViewModel.Param as the first parameter for this factory
        // to build.
        definition = MenuOptionViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MenuOptionViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = GetTableDetailViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GetTableDetailViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // Callers pass two longs here, menu id first and table id second.
        definition = ChooseMenuDetailViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ChooseMenuDetailViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = MobileOrderViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MobileOrderViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // NumPadViewModel takes no dependencies, so this factory cannot fail for a missing
        // definition.
        definition = NumPadViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(NumPadViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = ChangeGuestSeatAmountViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ChangeGuestSeatAmountViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // QrCodePaymentViewModel also needs a table id as its first parameter.
        definition = QrCodePaymentViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(QrCodePaymentViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // SetVariablePriceViewModel is keyed by a String order-selected id rather than a table id.
        definition = SetVariablePriceViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SetVariablePriceViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = OrderSelectedViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(OrderSelectedViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = CheckQrPaymentViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CheckQrPaymentViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // ObserveOrderViewModel is the second consumer of the AmountHolder singleton.
        definition = ObserveOrderViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ObserveOrderViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // AboutAppViewModel and RefreshDataViewModel, registered next, read no start parameters.
        definition = AboutAppViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AboutAppViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        definition = RefreshDataViewModelDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RefreshDataViewModel.class), null, definition, factoryKind, secondaryTypes);
        factory = new FactoryInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // Singletons are also prepared for eager creation when the module is created at start
        definition = TableEventsDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        // Singleton kind: the definition runs once per Koin container and later gets return the
        // cached object, which is how view models come to share state.
        Kind singletonKind = Kind.Singleton;
        secondaryTypes = CollectionsKt.emptyList();
        // TableEvents is the primary type, so the TableEventBus built by TableEventsDefinition is
        // reached through the interface, the way ZoneViewModel, TableViewModel and
        // OpenTableViewModel ask for it.
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(TableEvents.class), null, definition, singletonKind, secondaryTypes);
        // Caches the first created instance and returns it on each later get.
        SingleInstanceFactory singleFactory = new SingleInstanceFactory<>(beanDefinition);
        // Indexed under the same kind of key as the factories, so a get for TableEvents finds this
        // caching factory.
        $this$module.indexPrimaryType(singleFactory);
        // DiModules builds this module with createdAtStart false, so these branches are skipped
        // and each singleton is created lazily on its first get.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }
        new KoinDefinition<>($this$module, singleFactory);
        // One navigator instance serves the delegating, package, sub-package and second buffet
        // view models.
        definition = BuffetScreenNavigatorDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(BuffetScreenNavigator.class), null, definition, singletonKind, secondaryTypes);
        // Reassigns the local only; the TableEvents factory built above stays indexed in the
        // module.
        singleFactory = new SingleInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(singleFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }
        new KoinDefinition<>($this$module, singleFactory);
        // One AmountHolderImpl, exposed as AmountHolder, shared by BillViewModel and
        // ObserveOrderViewModel.
        definition = AmountHolderDefinition.INSTANCE;
        qualifier = registry.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AmountHolder.class), null, definition, singletonKind, secondaryTypes);
        singleFactory = new SingleInstanceFactory<>(beanDefinition);
        $this$module.indexPrimaryType(singleFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }
        new KoinDefinition<>($this$module, singleFactory);
    }

    ServiceModule() {
        // Arity 1: the function takes just the Module.
        super(1);
    }

    /**
     * Bridge from the untyped Function1 interface: the argument must be a Module, or the cast
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object module) {
        // Delegates all work to defineAll; the module is filled in, not replaced.
        this.defineAll((Module) module);
        // Unit.INSTANCE is the Kotlin void result the module builder expects from a declaration
        // lambda.
        return Unit.INSTANCE;
    }
}
