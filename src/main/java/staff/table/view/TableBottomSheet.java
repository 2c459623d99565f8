/*
 * Bottom sheet that hosts the buffet-table opening screens for one table and swaps them as its
 * view model asks. Factory.newInstance puts the table id in the arguments, and bindViews reads it
 * and asks the view model, through OpenBuffetTableDelegate.TableNavigator, for the package screen.
 * setupViews observes the view model's screen events and replaces the child fragment in the
 * container with the package, sub-package or à la carte screen, each given an OpenBuffetTableData
 * bundle. onItemSelected, from the listener interfaces this class implements, closes the sheet and
 * navigates with actionOpenTable for that id.
 */
package staff.table.view;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.base.BaseBottomSheetFragment;
import app.res.IdRes;
import app.ui.binding.ContainerBinding;
import app.util.AppUtils;

import me.melderix.foodstory.staff.table.ui.TableDirections;
import me.melderix.foodstory.staff.table.view.OpenBuffetTableALaCarteFragment;
import me.melderix.foodstory.staff.table.view.OpenBuffetTableArgs;
import me.melderix.foodstory.staff.table.view.OpenBuffetTableSubPackageFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as the bottom-sheet listener for the sub-package and à la carte screens; their selections
 * arrive at onItemSelected.
 */
public final class TableBottomSheet extends BaseBottomSheetFragment


implements OpenBuffetTableSubPackageFragment.OnBottomSheetsListener, OpenBuffetTableALaCarteFragment.OnBottomSheetsListener



{

/**
 * The "extra-table-data" argument as the package screen reads it.
 */
public interface OpenTableData extends OpenBuffetTableArgs.TableData {
}

/**
 * Parcelable pair of a table id and an optional package id, built from each screen event and
 * handed to the child screen under extra-table-data.
 */
public static final class OpenBuffetTableData implements OpenTableData {
    private final long tableId;
    private final Long packageId;
    /**
     * Parcel readers find the creator through this field; it must read the fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<OpenBuffetTableData> CREATOR = new TableDataCreator();

    public OpenBuffetTableData(long j, Long l) {
        this.tableId = j;
        this.packageId = l;
    }

    public final Long getPackageId() {
        return this.packageId;
    }

    public final long getTableId() {
        return this.tableId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenBuffetTableData)) {
            return false;
        }
        OpenBuffetTableData openTableData = (OpenBuffetTableData) obj;
        if (this.tableId != openTableData.tableId || !Intrinsics.areEqual(this.packageId, openTableData.packageId)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: tableId 5 with packageId null gives 5*31+0 = 155, and with packageId 7 it
     * gives 155+7 = 162.
     */
    public int hashCode() {
        int hashCode = Long.hashCode(this.tableId) * 31;
        Long l = this.packageId;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    public String toString() {
        return "OpenBuffetTableData(tableId=" + this.tableId + ", packageId=" + this.packageId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order is table id, then the flag, then the package id if present; the creator reads
        // in the same order.
        parcel.writeLong(this.tableId);
        Long l = this.packageId;
        // A leading 0/1 flag marks whether the optional package id follows
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
    }

    public static final class TableDataCreator implements Parcelable.Creator<OpenBuffetTableData> {
        public final OpenBuffetTableData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag is read before the package id, so 0 yields null and any other value reads
            // the following long.
            return new OpenBuffetTableData(parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
        }

        /**
         * Allocates an empty array of the given size for the framework to fill.
         */
        public final OpenBuffetTableData[] newArray(int size) {
            return new OpenBuffetTableData[size];
        }
    }
}
private ContainerBinding binding;
public static final Factory FACTORY = new Factory(null);
/** The name TableFragment opens the sheet by. */
public static final Factory Companion = FACTORY;
/**
 * Resolved on the first getViewModel call; setupViews and bindViews both reach it.
 */
private final Lazy viewModel;

public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * The id is stored under extra-table-id, the key bindViews reads back; no listener or other
     * state is passed.
     */
    public final TableBottomSheet newInstance(long j) {
        TableBottomSheet tableBottomSheet = new TableBottomSheet();
        tableBottomSheet.setArguments(BundleKt.bundleOf(TuplesKt.to("extra-table-id", Long.valueOf(j))));
        return tableBottomSheet;
    }
}

/**
 * The sheet itself is the ViewModelStore owner; no qualifier, extras or parameters are given, and
 * NONE means resolution is not synchronized.
 */
public TableBottomSheet() {

        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);

        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazy(this, null, fragmentSupplier, null, null));
}

@Override
public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The dialog is built with this fragment's theme, and its behavior state is set before the
    // dialog is returned, so it opens already in that state.
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), getTheme());
    // 3: expanded state
    bottomSheetDialog.getBehavior().setState(3);
    return bottomSheetDialog;
}

@Override
public void onItemSelected(long j) {
    // Dismissal comes first and does not depend on navigation; if no NavController is found for
    // mainNavHost, the sheet just closes.
    dismiss();
    NavController findNavController = AppUtils.findNavController(this, IdRes.mainNavHost);
    if (findNavController != null) {
        findNavController.navigate(TableDirections.Companion.actionOpenTable(j));
    }
}



@Override
public View createContentView() {
    // Inflates the container layout and keeps the binding in the field before returning its root.
    ContainerBinding inflate = ContainerBinding.inflate(LayoutInflater.from(requireContext()));
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(requireContext()))");
    this.binding = inflate;
    if (inflate == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        inflate = null;
    }
    LinearLayout root = inflate.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
}

private final DelegatingOpenBuffetTableViewModel getViewModel() {
    return (DelegatingOpenBuffetTableViewModel) this.viewModel.getValue();
}

@Override
public void setupViews() {
    // Screen events are observed with the view's lifecycle owner, so child transactions are
    // committed only while the view's lifecycle is active.
    LiveData<BuffetScreenNavigatorImpl.Params> screenEvents = getViewModel().getScreenEvents();
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

    screenEvents.observe(lifecycleOwner, new FunctionObserver(
            new Function1<BuffetScreenNavigatorImpl.Params,Unit>(){
                @Override
                public Unit invoke(BuffetScreenNavigatorImpl.Params content) {
                    // Every event repacks its table id and package id into OpenBuffetTableData
                    // under extra-table-data, the key the package screen reads.
                    Bundle bundle = BundleKt.bundleOf(TuplesKt.to("extra-table-data", new OpenBuffetTableData(content.getTableId(), content.getPackageId())));
                    // Shows the requested screen inside the sheet's container
                    switch (content.getOpenBuffetTableScreen()) {
                        case PACKAGE_FRAGMENT: {
                            FragmentManager fragmentManager = getChildFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            int containerId = IdRes.tableFragmentContainer;
                            new OpenBuffetTableFragment();
                            // The class-based replace lets the child FragmentManager construct the
                            // fragment and attach the bundle as its arguments, replacing whatever
                            // screen the container held.
                            transaction.replace(containerId, OpenBuffetTableFragment.class, bundle);
                            transaction.commit();
                            break;
                        }
                        case SUB_PACKAGE_FRAGMENT: {
                            FragmentManager fragmentManager = getChildFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            int containerId = IdRes.tableFragmentContainer;
                            new OpenBuffetTableSubPackageFragment();
                            transaction.replace(containerId, OpenBuffetTableSubPackageFragment.class, bundle);
                            transaction.commit();
                            break;
                        }
                        case A_LA_CARTE_FRAGMENT: {
                            FragmentManager fragmentManager = getChildFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            int containerId = IdRes.tableFragmentContainer;
                            new OpenBuffetTableALaCarteFragment();
                            transaction.replace(containerId, OpenBuffetTableALaCarteFragment.class, bundle);
                            transaction.commit();
                            break;
                        }
                        // Any other screen value leaves the container unchanged.
                        default:
                            break;
                    }
                    return Unit.INSTANCE;
                }
            }
    ));
}

@Override
public void bindViews() {
    // Opens with the package screen for the table id saved by newInstance; requireArguments throws
    // if the sheet was created without arguments.
    OpenBuffetTableDelegate.TableNavigator.navigate(
            getViewModel(),
            BuffetTableScreen.PACKAGE_FRAGMENT,
            requireArguments().getLong("extra-table-id"),
            null,
            4 // default-argument mask: the package id takes its default
            , null);
}
}
