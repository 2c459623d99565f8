/*
 * A class with no instances: the private constructor blocks construction, and the nested TableData
 * is Parcelable, so it can travel in a Bundle between the screens.
 */
package me.melderix.foodstory.staff.table.view;

import android.os.Parcelable;

/**
 * The "extra-table-data" argument of the open-buffet screens, as the Kotlin screens read it. The
 * sheet that hosts them writes it as staff.table.view.TableBottomSheet.OpenBuffetTableData.
 */
public final class OpenBuffetTableArgs {
    private OpenBuffetTableArgs() {
    }

    public interface TableData extends Parcelable {
        long getTableId();

        /** Null until a package is chosen. */
        Long getPackageId();
    }
}
