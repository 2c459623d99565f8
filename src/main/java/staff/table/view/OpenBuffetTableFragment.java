/*
 * Shows a table's buffet packages in a list and sends taps to the table's view model. The
 * constructor sets up a lazily created view model whose one parameter is the table id from the
 * "extra-table-data" argument, so that argument must be present before the view model is first
 * read. bindViews creates the adapter and attaches it to the list. setupListeners observes the
 * table name into the header text and the rows into that adapter, and onDestroyView drops the
 * adapter. A package tap asks the view model for the sub-package screen, and the tap without an id
 * navigates to the à la carte screen.
 */
package staff.table.view;

import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import app.base.BaseFragment;
import app.ui.CartItem;
import app.ui.binding.ListPanelBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import res.LayoutIds;

public final class OpenBuffetTableFragment extends BaseFragment implements BuffetItemViewHolder.OnBuffetItemClickListener, MenuOptionSingleViewHolder.OptionSingleClickListener {

    // Property metadata handed to the view binding delegate
    static final KProperty<Object>[] PROPERTIES = new KProperty[] { Reflection.property1(new PropertyReference1Impl(OpenBuffetTableFragment.class, "binding",
            "getBinding()Lme/melderix/foodstory/staff/table/databinding/FragmentOpenBuffetTablePackageBinding;", 0)) };
    /**
     * Resolved against the fragment's view through TablePackageBinder, and read in getBinding with
     * PROPERTIES[0].
     */
    private final FragmentViewBindingDelegate binding = FragmentViewBindings.viewBinding(this, TablePackageBinder.INSTANCE);
    /**
     * Created on the first getValue with LazyThreadSafetyMode.NONE, so it must only be read from
     * one thread.
     */
    private final Lazy viewModel;
    /**
     * Set in bindViews and cleared in onDestroyView; the rows observer reaches it through
     * adapterOf and skips submission while it is null.
     */
    private TableMenuAdapter adapter;
    private LinearLayoutManager layoutManager;

    public OpenBuffetTableFragment() {
        super(LayoutIds.OPEN_BUFFET_TABLE_PACKAGE);

        // Builds the view model's creation parameters: a one-element array holding the table id.
        // It runs only when the view model is first created, and it throws if the argument is
        // missing.
        final class TableArgsProvider extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
            @Override
            public final ParametersHolder invoke() {
                Object[] os = new Object[1];
                Parcelable parcelable = requireArguments().getParcelable("extra-table-data");
                Intrinsics.checkNotNull(parcelable);

                // Casts the parcelable to OpenTableData, so a parcelable of another type throws
                // ClassCastException.
                os[0] = ((TableBottomSheet.OpenTableData) parcelable).getTableId();
                return ParametersHolderKt.parametersOf(os);
            }

            TableArgsProvider() {
                super(0);
            }
        }

        TableArgsProvider argsProvider = new TableArgsProvider();

        FragmentProvider fragmentProvider = new FragmentProvider(this);

        // The null qualifier and the null extras producer make TableViewModelProvider use no
        // qualifier and the fragment's default creation extras; the fragment itself acts as the
        // store owner.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TableViewModelProvider(this, null, fragmentProvider, null, argsProvider));
    }

    /**
     * Takes no item id: this tap opens the à la carte screen for the table as a whole, using the
     * table id from the arguments.
     */
    @Override
    public void onItemClick() {
        Parcelable parcelable = requireArguments().getParcelable("extra-table-data");
        Intrinsics.checkNotNull(parcelable);

        TableBottomSheet.OpenTableData data = (TableBottomSheet.OpenTableData) parcelable;
        OpenBuffetTableDelegate.TableNavigator.navigate(getViewModel(), BuffetTableScreen.A_LA_CARTE_FRAGMENT, data.getTableId(), null, 4, null);
    }

    @Override
    public void setupListeners() {
        final class TitleObserver extends Lambda implements Function1 {
            TitleObserver() {
                super(1);
            }

            public final void setTitle(String s) {
                // The table name is written into emptyText.
                bindingOf(OpenBuffetTableFragment.this).emptyText.setText(s);
            }

            @Override
            public Object invoke(Object o) {
                setTitle((String) o);
                return Unit.INSTANCE;
            }
        }

        // Both observers are bound to the view lifecycle owner, so updates stop when the view is
        // destroyed instead of reaching a dead binding.
        LiveData tableNameData = getViewModel().getTableName();
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();

        TitleObserver titleObserver = new TitleObserver();
        tableNameData.observe(owner, new FunctionObserver(titleObserver));

        final class TableListObserver extends Lambda implements Function1 {
            TableListObserver() {
                super(1);
            }

            public final void submitList(List<? extends CartItem> list) {
                ListAdapter listAdapter = adapterOf(OpenBuffetTableFragment.this);
                // Rows that arrive while the adapter is null, for example after onDestroyView, are
                // not submitted.
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                }
            }

            @Override
            public Object invoke(Object o) {
                submitList((List<? extends CartItem>) o);
                return Unit.INSTANCE;
            }
        }

        LiveData rowsData = getViewModel().getRows();
        androidx.lifecycle.LifecycleOwner owner1 = getViewLifecycleOwner();

        TableListObserver rowsObserver = new TableListObserver();
        rowsData.observe(owner1, new FunctionObserver(rowsObserver));
    }

    @Override
    public void bindViews() {
        // The fragment serves as both click listeners the adapter takes, so package taps and
        // option taps land in this class.
        TableMenuAdapter menuAdapter = new TableMenuAdapter(this, this);
        adapter = menuAdapter;

        LinearLayoutManager mgr = new LinearLayoutManager(requireContext());
        layoutManager = mgr;

        getBinding().recyclerView.setLayoutManager(mgr);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(long itemId) {
        Parcelable parcelable = requireArguments().getParcelable("extra-table-data");
        Intrinsics.checkNotNull(parcelable);

        TableBottomSheet.OpenTableData data = (TableBottomSheet.OpenTableData) parcelable;
        // The tapped package id, together with the table id, selects which sub-package screen the
        // view model shows.
        getViewModel().setScreen(BuffetTableScreen.SUB_PACKAGE_FRAGMENT, data.getTableId(), itemId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
    }

    private final ListPanelBinding getBinding() {
        return (ListPanelBinding) binding.getValue(this, PROPERTIES[0]);
    }

    private final OpenBuffetTablePackageViewModel getViewModel() {
        return (OpenBuffetTablePackageViewModel) viewModel.getValue();
    }

    /**
     * Static accessors let the local observer classes reach the private binding and the adapter.
     */
    public static final ListPanelBinding bindingOf(OpenBuffetTableFragment fragment) {
        return fragment.getBinding();
    }

    public static final TableMenuAdapter adapterOf(OpenBuffetTableFragment fragment) {
        return fragment.adapter;
    }
}
