/*
 * Search screen for one table's menu: the typed keyword goes to SearchMenuViewModel, and the menus
 * it publishes fill a list whose items can be tapped or long-pressed. The layout id goes to the
 * base class. bindViews wires the list, the buttons and the text watcher. setupListeners observes
 * SearchMenuViewModel and PaymentViewModel with the view lifecycle owner, so updates stop with the
 * view. Both models are created lazily through Koin, scoped to this fragment, with the table id
 * from the navigation arguments as their parameter. Every navigation step uses the controller
 * found under navHost and does nothing when none is found.
 */
package me.melderix.foodstory.staff.table.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import databinding.FragmentSearchMenuBinding;

import ui.dialog.PaymentSuccessDialog;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import staff.table.ui.SearchMenuFragmentArgs;
import staff.table.ui.SearchMenuViewModel;

import app.ui.UiSearchMenu;

import payment.PaymentViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import app.util.AppUtils;

public final class SearchMenuFragment extends BaseFragment implements ProductItemViewHolder.ProductItemListener, PaymentSuccessDialog.Listener {
    /**
     * Property metadata passed to the binding delegate's getValue; entry 0 describes the binding
     * property.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(SearchMenuFragment.class, "binding", "getBinding()Lme/melderix/foodstory/staff/table/databinding/FragmentSearchMenuBinding;", 0))};
    /**
     * Parses SearchMenuFragmentArgs from the argument Bundle on first read.
     * FragmentArgumentsProvider throws if the fragment has no arguments.
     */
    private final NavArgsLazy viewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SearchMenuFragmentArgs.class), new FragmentArgumentsProvider(this));
    private final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Created in bindViews and set to null in onDestroyView, so it is null whenever no view
     * exists.
     */
    private ProductListAdapter searchAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Both lazies use LazyThreadSafetyMode.NONE, so their first reads must not race across
     * threads.
     */
    private final Lazy orderViewModel;
    
    private final Lazy searchViewModel;
    
    public SearchMenuFragment() {
        super(LayoutIds.fragmentSearchMenu);
        this.bindingDelegate = FragmentViewBindings.viewBinding(this, SearchMenuBindingFactory.INSTANCE);
        // Each parameter lambda reads the table id from the navigation arguments. Either model can
        // therefore be created only after the arguments are set.
        this.orderViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OrderViewModelProvider(this, null, new FragmentProvider(this), null, new Function0<ParametersHolder>() {
            @Override
            public final ParametersHolder invoke() {
                return ParametersHolderKt.parametersOf(SearchMenuFragment.this.getMenuViewModel().getTableId());
            }
        }));
        this.searchViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchViewModelProvider(this, null, new FragmentProvider2(this), null, new Function0<ParametersHolder>() {
            @Override
            public final ParametersHolder invoke() {
                return ParametersHolderKt.parametersOf(SearchMenuFragment.this.getMenuViewModel().getTableId());
            }
        }));
    }
    
    /**
     * Returns the parsed navigation arguments, not a view model. Its table id feeds both view
     * models and the send-order navigation.
     */
    private final SearchMenuFragmentArgs getMenuViewModel() {
        return (SearchMenuFragmentArgs) this.viewModelDelegate.getValue();
    }
    
    private final FragmentSearchMenuBinding getBinding() {
        return (FragmentSearchMenuBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }
    
    private final PaymentViewModel getSearchViewModel() {
        return (PaymentViewModel) this.searchViewModel.getValue();
    }
    
    private final SearchMenuViewModel getOrderViewModel() {
        return (SearchMenuViewModel) this.orderViewModel.getValue();
    }
    
    /**
     * Pops the back stack; nothing happens when no nav controller is found.
     */
    private static final void onBackButtonClick(SearchMenuFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        NavController navController = AppUtils.findNavController($this, ViewIds.navHost);
        if (navController != null) {
            navController.popBackStack();
        }
    }
    
    /**
     * Opens the send-order screen for the current table id. It is bound to the selected-order bar.
     */
    private static final void onSearchButtonClick(SearchMenuFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        NavController navController = AppUtils.findNavController($this, ViewIds.navHost);
        if (navController != null) {
            navController.navigate(SearchMenuNavDirections.Companion.toSendOrderFragment($this.getMenuViewModel().getTableId()));
        }
    }
    
    private static final void onClearButtonClick(SearchMenuFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        // Setting empty text fires the text watcher, which sends an empty keyword and hides this
        // button again.
        $this.getBinding().searchTextInputEditText.setText("");
    }
    
    @Override
    public void bindViews() {
        // A fresh adapter is made for each new view because onDestroyView drops the old one.
        this.searchAdapter = new ProductListAdapter(this);
        this.layoutManager = new LinearLayoutManager(this.requireContext());
        RecyclerView resultsList = this.getBinding().resultsList;
        resultsList.setLayoutManager(this.layoutManager);
        resultsList.setAdapter(this.searchAdapter);
        final SearchMenuFragment fragment = this;
        this.getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SearchMenuFragment.onBackButtonClick(fragment, it);
            }
        });
        this.getBinding().searchOrderSelectedBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SearchMenuFragment.onSearchButtonClick(fragment, it);
            }
        });
        // Gives the search field focus so typing can start at once.
        this.getBinding().searchTextInputEditText.requestFocusFromTouch();
        this.getBinding().clearSearchInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SearchMenuFragment.onClearButtonClick(fragment, it);
            }
        });
        TextView textView = this.getBinding().searchTextInputEditText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.searchTextInputEditText");
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Input is trimmed before use. For example, "  soup " sends "soup", and
                // whitespace-only input sends "" and hides the clear button.
                String text = StringsKt.trim((CharSequence) String.valueOf(s)).toString();
                SearchMenuFragment.this.getOrderViewModel().setKeyword(text);
                View view = SearchMenuFragment.this.getBinding().clearSearchInputButton;
                Intrinsics.checkNotNullExpressionValue(view, "binding.clearSearchInputButton");
                view.setVisibility((StringsKt.isBlank(text)) ? View.GONE : View.VISIBLE);
            }
        });
    }
    
    @Override
    public void setupListeners() {
        // Passes the order view model to the base class's error observation.
        this.observeErrors(this.getOrderViewModel());
        this.getOrderViewModel().getMenus().observe(this.getViewLifecycleOwner(), new ObservableFunctionWrapper(new Function1<List<UiSearchMenu>, Unit>() {
            @Override
            public Unit invoke(List<UiSearchMenu> menus) {
                // A null or empty list switches resultsFlipper to child 1 and leaves the adapter's
                // old items in place. Otherwise child 0 is shown and the adapter, if still
                // present, gets the new list.
                boolean isEmpty = (menus == null || menus.isEmpty());
                if (!isEmpty) {
                    SearchMenuFragment.access$getBinding(SearchMenuFragment.this).resultsFlipper.setDisplayedChild(0);
                    ListAdapter listAdapter = SearchMenuFragment.access$getSearchAdapter$p(SearchMenuFragment.this);
                    if (listAdapter != null) {
                        listAdapter.submitList(menus);
                    }
                }
                else {
                    SearchMenuFragment.access$getBinding(SearchMenuFragment.this).resultsFlipper.setDisplayedChild(1);
                }
                return Unit.INSTANCE;
            }
        }));
        this.getOrderViewModel().getSummary().observe(this.getViewLifecycleOwner(), new ObservableFunctionWrapper(new Function1<Pair<String, String>, Unit>() {
            @Override
            public Unit invoke(Pair<String, String> pair) {
                // The first value fills the empty-results format string; the second becomes the
                // title.
                String cat = pair.component1();
                String shop = pair.component2();
                SearchMenuFragment.access$getBinding(SearchMenuFragment.this).emptyText.setText(SearchMenuFragment.this.getString(StringIds.emptyResultsFormat, new Object[] { cat }));
                SearchMenuFragment.access$getBinding(SearchMenuFragment.this).titleText.setText(shop);
                return Unit.INSTANCE;
            }
        }));
        this.getOrderViewModel().isLoading().observe(this.getViewLifecycleOwner(), new ObservableFunctionWrapper(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
                ViewAnimator viewAnimator = SearchMenuFragment.access$getBinding(SearchMenuFragment.this).contentFlipper;
                // A null value fails this check with an exception instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true shows child 1 of contentFlipper; false shows child 0.
                viewAnimator.setDisplayedChild((it.booleanValue()) ? 1 : 0);
                return Unit.INSTANCE;
            }
        }));
        this.getOrderViewModel().getHasPackages().observe(this.getViewLifecycleOwner(), new ObservableFunctionWrapper(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
                // The selected-order bar, which opens send-order, is visible only while
                // hasPackages emits true.
                View view = SearchMenuFragment.access$getBinding(SearchMenuFragment.this).searchOrderSelectedBarLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.searchOrderSelectedBarLayout");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                view.setVisibility((it.booleanValue()) ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
        }));
        this.getOrderViewModel().getSelectedMenuIds().observe(this.getViewLifecycleOwner(), new ObservableFunctionWrapper(new Function1<Pair<Long, Long>, Unit>() {
            @Override
            public Unit invoke(Pair<Long, Long> pair) {
                // Each emitted pair opens the menu option screen, passing the pair's first and
                // second ids in that order.
                NavController navController = AppUtils.findNavController(SearchMenuFragment.this, ViewIds.navHost);
                if (navController != null) {
                    // static helper of the directions companion; mask 4 leaves the third argument at its default
                    navController.navigate(SearchMenuNavDirections.Companion.toMenuOptionFragment$default(SearchMenuNavDirections.Companion, ((Number) pair.component1()).longValue(), ((Number) pair.component2()).longValue(), null, 4, null));
                }
                return Unit.INSTANCE;
            }
        }));
        this.getSearchViewModel().getPaymentSuccess().observe(this.getViewLifecycleOwner(), new ObservableFunctionWrapper(new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                // The dialog is hosted by the child fragment manager and gets this fragment as its
                // Listener, so its callback reaches onDone.
                PaymentSuccessDialog dialog = PaymentSuccessDialog.Companion.newInstance(SearchMenuFragment.this);
                dialog.show(SearchMenuFragment.this.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            }
        }));
        this.getSearchViewModel().getCloseEvents().observe(this.getViewLifecycleOwner(), new ObservableFunctionWrapper(new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                // A close event leaves the screen by the same direction that onDone uses.
                NavController navController = AppUtils.findNavController(SearchMenuFragment.this, ViewIds.navHost);
                if (navController != null) {
                    navController.navigate(SearchMenuNavDirections.Companion.toPopBackStack());
                }
                return Unit.INSTANCE;
            }
        }));
    }
    
    @Override
    public void onItemClicked(long menuId) {
        // A tap calls setOrderSelected, while a long press calls selectMenu. The view model
        // decides what each one changes.
        this.getOrderViewModel().setOrderSelected(menuId);
    }
    
    @Override
    public void onItemLongClicked(long menuId) {
        this.getOrderViewModel().selectMenu(menuId);
    }
    
    @Override
    public void onDone() {
        // Listener callback from PaymentSuccessDialog; it leaves the screen through the
        // pop-back-stack direction.
        NavController navController = AppUtils.findNavController(this, ViewIds.navHost);
        if (navController != null) {
            navController.navigate(SearchMenuNavDirections.Companion.toPopBackStack());
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter keeps the fragment from holding it past its view. bindViews builds
        // a new one.
        this.searchAdapter = null;
    }
    
    /**
     * Static accessors give the anonymous listener classes a path to this fragment's private
     * members.
     */
    public static final SearchMenuFragmentArgs access$getMenuViewModel(SearchMenuFragment $this) {
        return $this.getMenuViewModel();
    }
    
    public static final FragmentSearchMenuBinding access$getBinding(SearchMenuFragment $this) {
        return $this.getBinding();
    }
    
    public static final ProductListAdapter access$getSearchAdapter$p(SearchMenuFragment $this) {
        return $this.searchAdapter;
    }
    
    public static final SearchMenuViewModel access$getOrderViewModel(SearchMenuFragment $this) {
        return $this.getOrderViewModel();
    }
}
