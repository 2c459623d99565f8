/*
 * Bottom sheet that lets the user pick a menu group from a searchable list and reports the chosen
 * id to a listener. Factory.newInstance stores the currently selected id in the arguments and the
 * listener in a field, and the lazily resolved SelectMenuGroupViewModel receives that id as its
 * parameter. createContentView inflates the binding, bindViews wires the adapter, layout manager
 * and search field, and setupViews observes the full list, the filtered list and the loading flag.
 * Each submitted list scrolls to its selected group, and a selection reaching onSelected notifies
 * the listener and dismisses the sheet.
 */
package staff.table.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBottomSheetFragment;
import app.ui.UiSelectMenuGroup;
import app.ui.binding.SearchResultsBinding;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Also acts as the adapter's click listener: bindViews passes this fragment into TableItemAdapter,
 * so a chosen row's id arrives at onSelected.
 */
public final class MenuGroupFragment extends BaseBottomSheetFragment implements SelectableViewHolder.OnSelectableClickListener {

public static final Factory FACTORY = new Factory(null);
/**
 * Set only by Factory.newInstance and not kept in the arguments bundle, so a fragment built any
 * other way has no listener and onSelected only dismisses.
 */
private MenuGroupListener listener;
private SearchResultsBinding binding;
/**
 * Both mManager and mAdapter are created in bindViews; scrolling and list submission throw if they
 * run before it.
 */
private LinearLayoutManager mManager;
private TableItemAdapter mAdapter;
/**
 * Resolved on the first getViewModel call, not at construction, because the parameters read the
 * fragment's arguments.
 */
private final Lazy viewModel;

public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * The id j is boxed into the arguments under extra_selected_menu_group_id, where the view
     * model's parameters producer reads it back; the listener must be non-null.
     */
    public final MenuGroupFragment newInstance(long j, MenuGroupListener menuGroupListener) {
        Intrinsics.checkNotNullParameter(menuGroupListener, "listener");
        MenuGroupFragment menuGroupFragment = new MenuGroupFragment();
        menuGroupFragment.listener = menuGroupListener;
        menuGroupFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("extra_selected_menu_group_id", Long.valueOf(j))));
        return menuGroupFragment;
    }
}

public interface MenuGroupListener {
    void onMenuGroupSelected(long j);
}


public MenuGroupFragment() {
    // Runs only when the view model is first resolved, so requireArguments succeeds once
    // newInstance has set the bundle; the selected group id becomes the view model's single
    // parameter.
    Function0<ParametersHolder> parametersProducer = new Function0<ParametersHolder>() {
        @Override
        public final ParametersHolder invoke() {
            return ParametersHolderKt.parametersOf(Long.valueOf(requireArguments().getLong("extra_selected_menu_group_id")));
        }
    };

    MenuFragmentSupplier menuFragmentSupplier = new MenuFragmentSupplier(this);

    // NONE skips locking, so getViewModel has to be reached from one thread; with a null extras
    // producer MenuViewModelLazy uses the fragment's default creation extras, and no qualifier is
    // given.
    this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MenuViewModelLazy(this, null, menuFragmentSupplier, null, parametersProducer));
}

// Scrolls the first selected group to the top of the list
private static final void scrollToSelectedGroup(List<UiSelectMenuGroup> list, MenuGroupFragment menuGroupFragment) {
    // When no group is selected the scroll position stays as it is. Example: a list whose group at
    // index 4 is selected puts adapter position 4 at the top with offset 0.
    Intrinsics.checkNotNullParameter(list, "$selectMenuGroups");
    Intrinsics.checkNotNullParameter(menuGroupFragment, "this$0");
    Iterator<UiSelectMenuGroup> it = list.iterator();
    UiSelectMenuGroup uiSelectMenuGroup = null;
    while (it.hasNext()) {
        UiSelectMenuGroup next = it.next();
        if (next.isSelected()) {
            uiSelectMenuGroup = next;
            break;
        }
    }
    if (uiSelectMenuGroup != null) {
        LinearLayoutManager linearLayoutManager = null;
        LinearLayoutManager linearLayoutManager2 = menuGroupFragment.mManager;
        if (linearLayoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mManager");
        } else {
            linearLayoutManager = linearLayoutManager2;
        }
        // indexOf compares with equals, so an earlier element equal to the selected one would
        // receive the scroll instead.
        linearLayoutManager.scrollToPositionWithOffset(list.indexOf(uiSelectMenuGroup), 0);
    }
}

@Override
public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    SearchResultsBinding binding2 = this.binding;
    if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding2 = null;
    }
    // Fixes the outer flipper's height at the full display height in pixels, for example 2400 on a
    // 2400-pixel-tall screen, whatever the number of rows.
    binding2.containerFlipper.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels;
}

@Override
public void onSelected(long j) {
    // Without a listener the id is dropped, but the sheet is dismissed either way.
    MenuGroupListener menuGroupListener = this.listener;
    if (menuGroupListener != null) {
        menuGroupListener.onMenuGroupSelected(j);
    }
    dismiss();
}

@Override
public View createContentView() {
    // binding is assigned here; setupViews, bindViews and onViewCreated each throw
    // UninitializedPropertyAccessException if they run before this method.
    SearchResultsBinding inflate = SearchResultsBinding.inflate(LayoutInflater.from(requireContext()));
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(requireContext()))");
    this.binding = inflate;
    if (inflate == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        inflate = null;
    }
    ViewFlipper root = inflate.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
}

private final SelectMenuGroupViewModel getViewModel() {
    return (SelectMenuGroupViewModel) this.viewModel.getValue();
}

@Override
public void setupViews() {
    // Observers use the view's lifecycle owner, so deliveries stop once the view is destroyed.
    LiveData<List<UiSelectMenuGroup>> menuGroups = getViewModel().getMenuGroups();
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

    // The full list and the filtered list both feed submitMenuGroups, so whichever emits last
    // decides what the adapter shows.
    menuGroups.observe(lifecycleOwner, new MenuFunctionObserver(
            new Function1<List<UiSelectMenuGroup>,Unit>(){
                 @Override
                 public Unit invoke(List<UiSelectMenuGroup> p1){
                     submitMenuGroups(p1);
                     return Unit.INSTANCE;
                 }
            }
    ));

    getViewModel().getFilteredMenuGroups().observe(getViewLifecycleOwner(), new MenuFunctionObserver(
            new Function1<List<UiSelectMenuGroup>, Unit>() {
                @Override
                public Unit invoke(List<UiSelectMenuGroup> menuGroups) {
                    SearchResultsBinding binding2 = binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    // Child 0 shows the list, child 1 the empty state
                    if (!menuGroups.isEmpty()) {
                        binding2.contentFlipper.setDisplayedChild(0);
                        submitMenuGroups(menuGroups);
                    } else {
                        // An empty result only flips to child 1; the adapter keeps whatever rows
                        // it last received.
                        binding2.contentFlipper.setDisplayedChild(1);
                    }
                    return Unit.INSTANCE;
                }
            }
    ));
    getViewModel().getLoading().observe(getViewLifecycleOwner(), new MenuFunctionObserver(
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean bool) {
                        SearchResultsBinding binding2 = binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding2 = null;
                        }
                        // true shows child 1 of the outer flipper and false shows child 0; a null
                        // value would fail on unboxing.
                        binding2.containerFlipper.setDisplayedChild(bool.booleanValue() ? 1 : 0);
                        return Unit.INSTANCE;
                    }
                }
    ));
}

@Override
public void bindViews() {
    // Creates the adapter with this fragment as its click listener before attaching both adapter
    // and manager to the recycler view.
    this.mAdapter = new TableItemAdapter(this);
    this.mManager = new LinearLayoutManager(getContext());
    SearchResultsBinding searchResultsBinding = this.binding;
    TextView textView = null;
    if (searchResultsBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        searchResultsBinding = null;
    }
    RecyclerView recyclerView = searchResultsBinding.recyclerView;
    TableItemAdapter tableItemAdapter = this.mAdapter;
    if (tableItemAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        tableItemAdapter = null;
    }
    recyclerView.setAdapter(tableItemAdapter);
    SearchResultsBinding searchResultsBinding2 = this.binding;
    if (searchResultsBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        searchResultsBinding2 = null;
    }
    RecyclerView recyclerView2 = searchResultsBinding2.recyclerView;
    LinearLayoutManager linearLayoutManager = this.mManager;
    if (linearLayoutManager == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mManager");
        linearLayoutManager = null;
    }
    recyclerView2.setLayoutManager(linearLayoutManager);
    SearchResultsBinding searchResultsBinding3 = this.binding;
    if (searchResultsBinding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
    } else {
        textView = searchResultsBinding3.inputField;
    }
    Intrinsics.checkNotNullExpressionValue(textView, "binding.selectMenuGroupTextInputEditText");
    // Each edit sends the trimmed text to filterMenuGroups, e.g. "  soup " becomes "soup"; the
    // result comes back through getFilteredMenuGroups, observed in setupViews.
    textView.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            getViewModel().filterMenuGroups(StringsKt.trim((CharSequence) String.valueOf(s)).toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    });
}


private final void submitMenuGroups(final List<UiSelectMenuGroup> list) {
    // Throws if bindViews has not yet created the adapter.
    TableItemAdapter tableItemAdapter = this.mAdapter;
    if (tableItemAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        tableItemAdapter = null;
    }
    final MenuGroupFragment fragment = this;

    // The scroll callback captures the same list that is submitted, so the index it scrolls to
    // comes from that list.
    tableItemAdapter.submitList(list, new Runnable() {
        @Override
        public final void run() {
            MenuGroupFragment.scrollToSelectedGroup(list, fragment);
        }
    });
}
}
