/*
 * Shows a menu item's option groups, ingredients and a comment entry in one list, lets staff
 * change selections and quantity, and submits the order. Navigation arguments supply the table,
 * menu and selected-order ids, which feed two Koin-resolved view models whose owner is this
 * fragment: a MenuOptionViewModel and a PaymentViewModel. prepareData builds the adapters,
 * bindViews attaches them and the click handlers, and setupListeners pushes view-model LiveData
 * into the views. Callbacks from option view holders, the quantity view and the num pad are
 * forwarded to the menu view model. Order success navigates up, while payment events and onDone
 * navigate to the back target.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.base.BaseFragment;
import databinding.FragmentMenuOptionBinding;
import ui.dialog.PaymentSuccessDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;
import me.melderix.foodstory.staff.core.view.OrderQuantityView;
import staff.table.ui.CommentAdapter;
import staff.table.ui.MenuOptionFragmentArgs;
import app.ui.IngredientItem;
import app.ui.OptionItem;
import navigation.NavigationExt;
import staff.table.view.NumPadFragment;
import org.koin.core.parameter.ParametersHolderKt;
import payment.PaymentViewModel;
import resources.R;

public final class MenuOptionFragment extends BaseFragment
        implements MenuOptionMultiSelectViewHolder.MultiSelectListener,
        MenuOptionViewHolder.MenuOptionListener,
        IngredientOptionViewHolder.OptionToggleListener,
        PaymentSuccessDialog.Listener,
        OrderQuantityView.OnOrderQuantityClickListener,
        NumPadFragment.OrderSelectionListener {

    /**
     * Property metadata that getBinding passes to the binding delegate; index 0 is the only entry.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(MenuOptionFragment.class, "binding",
            "getBinding()Lme/melderix/foodstory/staff/table/databinding/FragmentMenuOptionBinding;", 0))};

    /**
     * Parses MenuOptionFragmentArgs from the bundle that ArgumentsProvider supplies; the first
     * access throws IllegalStateException if the fragment has no arguments.
     */
    private final NavArgsLazy orderViewModel = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(MenuOptionFragmentArgs.class),
            new ArgumentsProvider(this)
    );
    private final FragmentViewBindingDelegate binding = FragmentViewBindings.viewBinding(this, MenuOptionBindingFactory.INSTANCE);

    /**
     * Created on first use with LazyThreadSafetyMode.NONE, so concurrent first access is not
     * guarded; the parameter lambda reads the table id from the navigation args only at that
     * moment.
     */
    private final Lazy tableViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TableViewModelProvider(
            this,
            null,
            new FragmentProvider(this),
            null,
            () -> ParametersHolderKt.parametersOf(getOrderViewModel().getTableId())
    ));
    /**
     * Passes the menu id, table id and selected order id, in that order, as
     * MenuOptionViewModel.Param when the view model is first resolved.
     */
    private final Lazy menuViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MenuViewModelProvider(
            this,
            null,
            new ParentFragmentProvider(this),
            null,
            () -> ParametersHolderKt.parametersOf(new MenuOptionViewModel.Param(
                    getOrderViewModel().getMenuId(),
                    getOrderViewModel().getTableId(),
                    getOrderViewModel().getOrderSelectedId()))
    ));

    /**
     * optionAdapter, itemAdapter, groupAdapter and layoutManager are set in prepareData and nulled
     * in onDestroyView, so the handlers that read them null-check first.
     */
    private MenuOptionAdapter optionAdapter;
    private ConcatAdapter itemAdapter;
    private IngredientAdapter groupAdapter;
    private CommentAdapter noteState;
    private LinearLayoutManager layoutManager;
    
    public MenuOptionFragment() {
        super(R.layout.fragment_menu_option);
    }

    @Override
    public void prepareData() {
        // This fragment serves as both listeners of MenuOptionAdapter, so option clicks and
        // multi-select changes come back to the callbacks below.
        optionAdapter = new MenuOptionAdapter(this, this);
        groupAdapter = new IngredientAdapter(this);
        noteState = new CommentAdapter();
        // ConcatAdapter places the option groups, then the ingredients, then the comment item one
        // after another in a single scrolling list.
        itemAdapter = new ConcatAdapter(optionAdapter, groupAdapter, noteState);
        layoutManager = new LinearLayoutManager(requireContext());

    }

    @Override
    public void bindViews() {
        // Relies on prepareData having already created layoutManager and itemAdapter.
        getBinding().itemList.setLayoutManager(layoutManager);
        getBinding().itemList.setAdapter(itemAdapter);
        getBinding().quantityView.setOnOrderQuantityClickListener(this);
        getBinding().closeButton.setOnClickListener(view -> {
            // If no nav controller is found, the click does nothing instead of crashing.
            final NavController findNavController = NavigationExt.findNavController(this, R.id.main_nav_host);
            if (findNavController != null)
                findNavController.navigateUp();
        });
        getBinding().actionButton.setOnClickListener(view -> {
            // A missing adapter or a null comment is sent as an empty string, so orderMenu never
            // receives null.
            final CommentAdapter state = noteState;
            String comment;
            if (state == null || (comment = state.getComment()) == null)
                comment = "";
            getMenuViewModel().orderMenu(comment);
        });
    }

    @Override
    public void setupListeners() {
        // Error handling for the menu view model is delegated to the base fragment.
        observeErrors(getMenuViewModel());
        // Every observer is bound to the view lifecycle owner, so LiveData removes it when the
        // view is destroyed and the binding is not touched afterwards.
        getMenuViewModel().getMenuName().observe(getViewLifecycleOwner(), new FunctionObserver<String>(it -> {
            getBinding().subtitleText.setText(it);
            return Unit.INSTANCE;
        }));

        getMenuViewModel().getPriceText().observe(getViewLifecycleOwner(), new FunctionObserver<String>(it -> {
            getBinding().quantityText.setText(it);
            return Unit.INSTANCE;
        }));

        getMenuViewModel().getMenuDescription().observe(getViewLifecycleOwner(), new FunctionObserver<String>(it -> {
            getBinding().titleText.setText(it);
            return Unit.INSTANCE;
        }));

        getMenuViewModel().getTotalText().observe(getViewLifecycleOwner(), new FunctionObserver<String>(it -> {
            getBinding().totalText.setText(it);
            return Unit.INSTANCE;
        }));

        getMenuViewModel().getQuantity().observe(getViewLifecycleOwner(), new FunctionObserver<String>(it -> {
            getBinding().quantityView.setQuantity(it);
            return Unit.INSTANCE;
        }));

        getMenuViewModel().getMenuOptionGroups().observe(getViewLifecycleOwner(), new FunctionObserver<List<OptionItem>>(it -> {
            final MenuOptionAdapter adapter = optionAdapter;
            final List<OptionItem> currentList;
            // Scroll to the top only while the adapter still shows an empty list
            if (adapter != null && (currentList = adapter.getCurrentList()) != null && currentList.isEmpty()) {
                // For example, on the first emission the current list is empty, so the view jumps
                // to position 0 with offset 0; later emissions keep the user's scroll position.
                final LinearLayoutManager manager = layoutManager;
                if (manager != null)
                    manager.scrollToPositionWithOffset(0, 0);
            }

            // The list is submitted after the scroll check, because that check must see the list
            // shown before this update.
            final MenuOptionAdapter adapter1 = optionAdapter;
            if (adapter1 != null)
                adapter1.submitList(it);

            return Unit.INSTANCE;
        }));

        getMenuViewModel().getIngredients().observe(getViewLifecycleOwner(), new FunctionObserver<List<IngredientItem>>(it -> {
            final IngredientAdapter stateAdapter = groupAdapter;
            if (stateAdapter != null)
                stateAdapter.submitList(it);

            return Unit.INSTANCE;
        }));

        getMenuViewModel().getAllRequiredSelected().observe(getViewLifecycleOwner(), new FunctionObserver<Boolean>(it -> {
            getBinding().actionButton.setEnabled(it);
            return Unit.INSTANCE;
        }));

        // A successful order closes this screen by navigating up.
        getMenuViewModel().getOrderSuccess().observe(getViewLifecycleOwner(), new FunctionObserver<Unit>(it -> {
            final NavController findNavController = NavigationExt.findNavController(this, R.id.main_nav_host);
            if (findNavController != null)
                findNavController.navigateUp();

            return Unit.INSTANCE;
        }));

        // The emitted text prefills the comment item, which is later read back when the action
        // button is pressed.
        getMenuViewModel().getItemTitle().observe(getViewLifecycleOwner(), new FunctionObserver<String>(it -> {
            final CommentAdapter state = noteState;
            if (state != null)
                state.setComment(it);

            return Unit.INSTANCE;
        }));

        getTableViewModel().getPaymentSuccess().observe(getViewLifecycleOwner(), new FunctionObserver<Unit>(it -> {
            // This fragment is passed to the dialog as its listener.
            PaymentSuccessDialog.Companion.newInstance(this).show(getChildFragmentManager(), null);
            return Unit.INSTANCE;
        }));

        getTableViewModel().getPaymentEvent().observe(getViewLifecycleOwner(), new FunctionObserver<Unit>(it -> {
            final NavController findNavController = NavigationExt.findNavController(this, R.id.main_nav_host);
            // Unlike order success, a payment event navigates to the back target rather than
            // navigating up.
            if (findNavController != null)
                findNavController.navigate(NavTarget.Companion.back());

            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onDone() {
        // Leaves through the same back target that payment events use.
        final NavController findNavController = NavigationExt.findNavController(this, R.id.main_nav_host);
        if (findNavController != null)
            findNavController.navigate(NavTarget.Companion.back());
    }

    @Override
    public void onOptionSelected(long groupBoxId, long optionId, int index, boolean checked) {
        getMenuViewModel().setOptionSelected(optionId, checked, index);
    }

    @Override
    public void onOptionQuantityClick(long groupBoxId, int index) {
        getMenuViewModel().increaseMultiSelectCount(groupBoxId, index);
    }

    @Override
    public void onOptionClicked(long groupBoxId, long optionId) {
        getMenuViewModel().selectSingleOption(groupBoxId, optionId);
    }

    @Override
    public void onOptionCleared(int index) {
        getMenuViewModel().decreaseMultiSelectCount(index);
    }

    @Override
    public void onIncrement() {
        getMenuViewModel().increaseQuantity();
    }

    @Override
    public void onDecrement() {
        getMenuViewModel().decreaseQuantity();
    }

    @Override
    public void onRemove() {
        NumPadFragment.Companion.newInstance$default(NumPadFragment.Companion, null, this, 1, null)
                .show(getChildFragmentManager(), null);
    }

    @Override
    public void onOptionToggled(int index, boolean checked) {
        getMenuViewModel().setIngredientSelected(index, checked);
    }

    @Override
    public void onOrderSelected(String quantity, String name, Long id) {
        getMenuViewModel().setQuantity(quantity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        optionAdapter = null;
        layoutManager = null;
        itemAdapter = null;
        groupAdapter = null;
    }

    private final MenuOptionFragmentArgs getOrderViewModel() {
        // NavArgsLazy parses the arguments on the first call and returns the cached object
        // afterwards.
        return (MenuOptionFragmentArgs)orderViewModel.getValue();
    }

    private final FragmentMenuOptionBinding getBinding() {
        return (FragmentMenuOptionBinding)binding.getValue(this, bindingProperties[0]);
    }

    private final PaymentViewModel getTableViewModel() {
        // The first call resolves the view model through TableViewModelProvider, and later calls
        // return the same instance.
        return (PaymentViewModel)tableViewModel.getValue();
    }

    private final MenuOptionViewModel getMenuViewModel() {
        // Resolved once through MenuViewModelProvider and then reused, so the Param captured on
        // the first call stays fixed.
        return (MenuOptionViewModel)menuViewModel.getValue();
    }
}
