/*
 * Shows one table's menu in a RecyclerView and drives order entry from it, with a bar that shows
 * the order's item count and total. The constructor wires lazy nav args, a view binding delegate
 * and three Koin view models, each resolved with the table id from the args. bindViews creates the
 * adapter and layout manager, and the observers in setupListeners reach them through the static
 * accessors and skip their work when either is null. Scrolling reports the visible group back to
 * MenuViewModel, and view model events open dialogs or navigate to other screens.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import databinding.FragmentMenuBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import staff.table.ui.MenuFragmentArgs;
import staff.table.ui.MenuViewModel;
import staff.table.view.MenuGroupFragment;
import app.ui.MenuItem;
import ui.dialog.PaymentSuccessDialog;
import resources.IdRes;
import resources.LayoutIds;
import resources.StringIds;
import payment.PaymentViewModel;
import app.staff.viewmodel.GetTableDetailViewModel;
import app.util.AppUtils;

public final class MenuFragment extends BaseFragment implements
        MenuItemViewHolder.MenuItemListener,
        PaymentSuccessDialog.Listener,
        MenuGroupFragment.MenuGroupListener {
    /**
     * Holds the binding property's metadata, which getBinding passes to the delegate's getValue.
     */
    static final KProperty<?>[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(MenuFragment.class, "binding", "getBinding()Lme/melderix/foodstory/staff/table/databinding/FragmentMenuBinding;", 0))
    };
    /**
     * Args are built from the fragment's arguments on first read; ArgumentsProvider throws if none
     * were set.
     */
    private final NavArgsLazy<MenuFragmentArgs> argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MenuFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Bound through BindingFunction.INSTANCE and read only via getBinding.
     */
    private final FragmentViewBindingDelegate binding = FragmentViewBindings.viewBinding(this, BindingFunction.INSTANCE);

    /**
     * Created in bindViews and cleared in onDestroyView, so the accessors and callbacks treat it
     * as nullable.
     */
    private MenuAdapter menuAdapter;
    /**
     * Set in bindViews; the scroll listener reads the first visible position from it and the
     * order-selection observer scrolls with it.
     */
    private LinearLayoutManager layoutManager;
    private final Lazy<MenuViewModel> menuViewModel;
    private final Lazy<GetTableDetailViewModel> tableViewModel;
    private final Lazy<PaymentViewModel> sessionViewModel;

    public MenuFragment() {
        super(LayoutIds.fragment_menu);

        // NONE skips locking, so each lazy must be first read from a single thread; the getters
        // are called from view callbacks and observers.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        ArgsFragmentSupplier argsSupplier = new ArgsFragmentSupplier(this);

        // The parameter lambda reads the table id from the args, so it only works once arguments
        // are attached; the lazy defers it until first use.
        menuViewModel = LazyKt.lazy(mode, new MenuViewModelInitializer(
                this,
                null,
                argsSupplier,
                null,
                () -> org.koin.core.parameter.ParametersHolderKt.parametersOf(argsOf(this).getTableId())
        ));

        // Each of the three suppliers returns this fragment, so all three view models are kept in
        // this fragment's own ViewModelStore.
        OwnerFragmentSupplier ownerSupplier = new OwnerFragmentSupplier(this);

        tableViewModel = LazyKt.lazy(mode, new TableViewModelInitializer(
                this,
                null,
                ownerSupplier,
                null,
                () -> org.koin.core.parameter.ParametersHolderKt.parametersOf(argsOf(this).getTableId())
        ));

        ScopeFragmentSupplier scopeSupplier = new ScopeFragmentSupplier(this);

        sessionViewModel = LazyKt.lazy(mode, new SessionViewModelInitializer(
                this,
                null,
                scopeSupplier,
                null,
                () -> org.koin.core.parameter.ParametersHolderKt.parametersOf(argsOf(this).getTableId())
        ));

    }

    /**
     * Opens the send-order screen for this table; when no NavController is found the tap does
     * nothing.
     */
    private static final void onSendOrderClicked(MenuFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = AppUtils.findNavController(fragment, IdRes.nav_host_fragment);
        if (navController != null) {
            navController.navigate(MenuFragmentDirections.actionFactory.createSendOrderAction(fragment.getArgs().getTableId()));
        }
    }

    /**
     * Same lookup as send order, but navigates to menu search for the table.
     */
    private static final void onSearchClicked(MenuFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = AppUtils.findNavController(fragment, IdRes.nav_host_fragment);
        if (navController != null) {
            navController.navigate(MenuFragmentDirections.actionFactory.createSearchMenuAction(fragment.getArgs().getTableId()));
        }
    }

    @Override
    public void setupListeners() {
        // Only MenuViewModel is passed to observeErrors; the table and session view models are
        // not.
        observeErrors(getMenuViewModel());

        // Every observer is tied to the view lifecycle owner, so its updates stop once the view is
        // destroyed.
        LiveData data = getTableViewModel().getTableName();
        LifecycleOwner owner = getViewLifecycleOwner();
        data.observe(owner, new ObserverWrapper(o1 -> {
            String text = (String) o1;
            bindingOf(this).footerText.setText(text);
            return Unit.INSTANCE;
        }));

        LiveData data1 = getMenuViewModel().getOrderItems();
        LifecycleOwner owner1 = getViewLifecycleOwner();
        data1.observe(owner1, new ObserverWrapper(o1 -> {
            List<? extends MenuItem> list = (List) o1;
            // The flag is 0 only for a non-null, non-empty list: three items show child 0 and are
            // submitted, while null or an empty list shows child 1 and leaves the adapter's old
            // list in place.
            if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
                bindingOf(this).contentFlipper.setDisplayedChild(0);
                ListAdapter adapter = adapterOf(this);
                if (adapter != null) {
                    adapter.submitList(list);
                }
            } else {
                bindingOf(this).contentFlipper.setDisplayedChild(1);
            }
            return Unit.INSTANCE;
        }));

        // A null name leaves the caption as it was; a name makes it visible, formatted into the
        // menu_caption string.
        LiveData data2 = getMenuViewModel().getMenuName();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        data2.observe(owner2, new ObserverWrapper(o1 -> {
            String string = (String) o1;
            if (string == null) {
                return Unit.INSTANCE;
            }
            bindingOf(this).captionText.setVisibility(View.VISIBLE);
            bindingOf(this).captionText.setText(MenuFragment.this.getString(StringIds.menu_caption, string));
            return Unit.INSTANCE;
        }));

        // Maps the selected order group id to its adapter position and scrolls there.
        LiveData data3 = getMenuViewModel().getOrderSelection();
        LifecycleOwner owner3 = getViewLifecycleOwner();
        data3.observe(owner3, new ObserverWrapper(o1 -> {
            Long object = (Long) o1;
            Integer indexOfGroupId = null;

            MenuAdapter adapter = adapterOf(this);
            if (adapter != null) {
                indexOfGroupId = adapter.indexOfGroupId(object);
            }

            // A null index, including when the adapter is gone, skips the scroll.
            if (indexOfGroupId == null) {
                return Unit.INSTANCE;
            }
            int offset = indexOfGroupId.intValue();

            LinearLayoutManager manager = layoutManagerOf(this);
            if (manager != null) {
                // Offset 0 aligns the row's top with the list's top: for index 5, row 5 becomes
                // the first visible row.
                manager.scrollToPositionWithOffset(offset, 0);
            }
            return Unit.INSTANCE;
        }));

        LiveData data4 = getMenuViewModel().getMenuSelection();
        LifecycleOwner owner4 = getViewLifecycleOwner();
        data4.observe(owner4, new ObserverWrapper(o1 -> {
            Long selection = (Long) o1;
            // A null selection fails here with an exception before any dialog is built.
            Intrinsics.checkNotNullExpressionValue(selection, "it");
            // The dialog gets this fragment as listener, so the chosen group comes back through
            // onMenuGroupSelected.
            MenuGroupFragment newInstance = MenuGroupFragment.FACTORY.newInstance(selection, MenuFragment.this);
            newInstance.show(MenuFragment.this.getChildFragmentManager(), null);
            return Unit.INSTANCE;
        }));

        LiveData data5 = getMenuViewModel().getOrderTotal();
        LifecycleOwner owner5 = getViewLifecycleOwner();
        data5.observe(owner5, new ObserverWrapper(o1 -> {
            Pair<String, String> pair = (Pair) o1;
            // A null pair hides the bar; a pair fills the header with the count from first and the
            // subheader with the total from second.
            if (pair != null) {
                String itemSize = pair.getFirst();
                String orderTotal = pair.getSecond();

                View orderBar = bindingOf(this).menuOrderSelectedBarLayout;
                Intrinsics.checkNotNullExpressionValue(orderBar, "binding.menuOrderSelectedBarLayout");
                // The hasOrderItems observer also sets this bar's visibility.
                orderBar.setVisibility(View.VISIBLE);

                bindingOf(this).headerText.setText(MenuFragment.this.getString(StringIds.order_item_count, itemSize));
                bindingOf(this).subheaderText.setText(orderTotal);
            } else {

                View orderBar = bindingOf(this).menuOrderSelectedBarLayout;
                Intrinsics.checkNotNullExpressionValue(orderBar, "binding.menuOrderSelectedBarLayout");
                orderBar.setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
        }));

        // Each emitted range opens the menu option screen with its two ends.
        LiveData data6 = getMenuViewModel().getSelectedRange();
        LifecycleOwner owner6 = getViewLifecycleOwner();
        data6.observe(owner6, new ObserverWrapper(o1 -> {
            Pair<Long, Long> range = (Pair) o1;

            NavController navController = AppUtils.findNavController(MenuFragment.this, IdRes.nav_host_fragment);
            if (navController != null) {
                navController.navigate(MenuFragmentDirections.ActionFactory.createMenuOptionActionWithDefaults(
                        MenuFragmentDirections.actionFactory,
                        range.getFirst(),
                        range.getSecond(),
                        null,
                        4,
                        null
                ));
            }
            return Unit.INSTANCE;
        }));

        // A null value fails the check below with an exception instead of changing the bar.
        LiveData data7 = getMenuViewModel().getHasOrderItems();
        LifecycleOwner owner7 = getViewLifecycleOwner();
        data7.observe(owner7, new ObserverWrapper(o1 -> {
            View orderBar = bindingOf(this).menuOrderSelectedBarLayout;
            Intrinsics.checkNotNullExpressionValue(orderBar, "binding.menuOrderSelectedBarLayout");
            Boolean it = (Boolean) o1;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // GONE, not INVISIBLE, so the hidden bar takes no layout space.
            orderBar.setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }));


        // Each payment success event opens PaymentSuccessDialog with this fragment as listener,
        // which routes its callback to onDone.
        LiveData data8 = getSessionViewModel().getShowPaymentSuccessEvent();
        LifecycleOwner owner8 = getViewLifecycleOwner();
        data8.observe(owner8, new ObserverWrapper(o1 -> {
            PaymentSuccessDialog paymentSuccessDialog = PaymentSuccessDialog.Companion.newInstance(MenuFragment.this);
            paymentSuccessDialog.show(MenuFragment.this.getChildFragmentManager(), null);
            return Unit.INSTANCE;
        }));

        // A pop-back event leaves this screen, the same way as the close button.
        LiveData data9 = getSessionViewModel().getPopBackEvent();
        LifecycleOwner owner9 = getViewLifecycleOwner();
        data9.observe(owner9, new ObserverWrapper(o1 -> {
            NavController navController = AppUtils.findNavController(MenuFragment.this, IdRes.nav_host_fragment);
            if (navController != null) {
                navController.navigateUp();
            }
            return Unit.INSTANCE;
        }));

    }

    @Override
    public void bindViews() {
        // The adapter gets this fragment as listener, so row callbacks arrive in onItemClicked and
        // onItemLongClicked.
        menuAdapter = new MenuAdapter(this);
        layoutManager = new LinearLayoutManager(requireContext());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(menuAdapter);
        // Only scroll state changes are handled, not each scrolled pixel, so the selection updates
        // when a drag or fling starts or stops.
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager manager = layoutManagerOf(MenuFragment.this);
                Number num = null;
                // Without a layout manager the position is null, and that null still goes to
                // findGroupId.
                Integer valueOf = manager != null ? Integer.valueOf(manager.findFirstVisibleItemPosition()) : null;

                MenuAdapter adapter = adapterOf(MenuFragment.this);
                if (adapter != null) {
                    num = adapter.findGroupId(valueOf);
                }

                // A null group id leaves the selected menu unchanged.
                if (num == null) {
                    return;
                }
                long groupId = num.longValue();

                // If findGroupId returns 42 for the first visible row, setSelectedMenuId(42) runs
                // and group 42 becomes the selected menu.
                menuViewModelOf(MenuFragment.this).setSelectedMenuId(groupId);
            }
        });

        // Each click listener forwards to a static handler that takes this fragment.
        getBinding().captionText.setOnClickListener(view -> onCaptionClicked(MenuFragment.this, view));
        getBinding().closeButton.setOnClickListener(view -> onCloseClicked(MenuFragment.this, view));
        getBinding().menuOrderSelectedBarLayout.setOnClickListener(view -> onSendOrderClicked(MenuFragment.this, view));
        getBinding().imageView.setOnClickListener(view -> onSearchClicked(MenuFragment.this, view));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Afterwards adapterOf returns null until bindViews runs again, which the observers and
        // the scroll listener check for.
        menuAdapter = null;
    }

    /**
     * These static accessors give the observer lambdas and the anonymous scroll listener access to
     * private state.
     */
    public static final MenuFragmentArgs argsOf(MenuFragment fragment) {
        return fragment.getArgs();
    }

    public static final FragmentMenuBinding bindingOf(MenuFragment fragment) {
        return fragment.getBinding();
    }

    public static final LinearLayoutManager layoutManagerOf(MenuFragment fragment) {
        return fragment.layoutManager;
    }

    public static final MenuAdapter adapterOf(MenuFragment fragment) {
        return fragment.menuAdapter;
    }

    public static final MenuViewModel menuViewModelOf(MenuFragment fragment) {
        return fragment.getMenuViewModel();
    }


    /**
     * Reads through argsLazy, which throws via ArgumentsProvider when the fragment has no
     * arguments.
     */
    private final MenuFragmentArgs getArgs() {
        return (MenuFragmentArgs) this.argsLazy.getValue();
    }

    private final FragmentMenuBinding getBinding() {
        return (FragmentMenuBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The first call runs the matching initializer; later calls return the same instance held by
     * the lazy.
     */
    private final GetTableDetailViewModel getTableViewModel() {
        return (GetTableDetailViewModel) this.tableViewModel.getValue();
    }

    private final PaymentViewModel getSessionViewModel() {
        return (PaymentViewModel) this.sessionViewModel.getValue();
    }

    private final MenuViewModel getMenuViewModel() {
        return (MenuViewModel) this.menuViewModel.getValue();
    }

    private static final void onCaptionClicked(MenuFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getMenuViewModel().updateMenuSelection();
    }

    /**
     * Close leaves the screen the same way as pop-back events and onDone.
     */
    private static final void onCloseClicked(MenuFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = AppUtils.findNavController(fragment, IdRes.nav_host_fragment);
        if (navController != null) {
            navController.navigateUp();
        }
    }


    /**
     * MenuGroupListener callback from the dialog opened by the menuSelection observer, carrying
     * the chosen menu id.
     */
    @Override
    public void onMenuGroupSelected(long menuId) {
        getMenuViewModel().setMenuId(menuId);
    }

    /**
     * Item callbacks from MenuItemViewHolder.MenuItemListener; a long press sends the id to
     * selectMenu, a tap to setOrderSelected.
     */
    @Override
    public void onItemLongClicked(long menuId) {
        getMenuViewModel().selectMenu(menuId);
    }

    @Override
    public void onItemClicked(long menuId) {
        getMenuViewModel().setOrderSelected(menuId);
    }

    /**
     * PaymentSuccessDialog.Listener callback; navigates up like the close button when a
     * NavController is found.
     */
    @Override
    public void onDone() {
        NavController navController = AppUtils.findNavController(this, IdRes.nav_host_fragment);
        if (navController != null) {
            navController.navigateUp();
        }
    }
}
