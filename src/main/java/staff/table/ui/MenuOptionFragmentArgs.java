/*
 * Carries the menu option screen's three navigation arguments: menuId, tableId and
 * orderSelectedId. fromBundle fills each one from its Bundle key. An absent key falls back to 0, 0
 * or an empty string. orderSelectedId may never be null: the constructor rejects null, and so does
 * fromBundle.
 */
package staff.table.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuOptionFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final long menuId;
  private final String orderSelectedId;
  private final long tableId;

  public MenuOptionFragmentArgs() {
    this(0L, 0L, null, 7, null);
  }

  public MenuOptionFragmentArgs(long menuId, long tableId, String orderSelectedId) {
    Intrinsics.checkNotNullParameter(orderSelectedId, "orderSelectedId");
    this.menuId = menuId;
    this.tableId = tableId;
    this.orderSelectedId = orderSelectedId;
  }

  /**
   * Each mask bit selects a default: 1 for menuId, 2 for tableId and 4 for orderSelectedId. The
   * no-argument constructor passes 7, so all three take defaults. Mask 5 would keep only the given
   * tableId.
   */
  public /* synthetic */ MenuOptionFragmentArgs(long menuId, long tableId, String orderSelectedId, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 0L : menuId, (mask & 2) != 0 ? 0L : tableId, (mask & 4) != 0 ? "" : orderSelectedId);
  }

  public static final MenuOptionFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final long getMenuId() {
    return this.menuId;
  }

  public final String getOrderSelectedId() {
    return this.orderSelectedId;
  }

  public final long getTableId() {
    return this.tableId;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MenuOptionFragmentArgs)) return false;
    MenuOptionFragmentArgs menuOptionFragmentArgs = (MenuOptionFragmentArgs) other;
    if (this.menuId != menuOptionFragmentArgs.menuId) return false;
    if (this.tableId != menuOptionFragmentArgs.tableId) return false;
    return Intrinsics.areEqual(this.orderSelectedId, menuOptionFragmentArgs.orderSelectedId);
  }

  public int hashCode() {
    // Hashes menuId, tableId and orderSelectedId in that order, using multiplier 31. This matches
    // the three fields compared in equals.
    return (((Long.hashCode(this.menuId) * 31) + Long.hashCode(this.tableId)) * 31) + this.orderSelectedId.hashCode();
  }

  public String toString() {
    return "MenuOptionFragmentArgs(menuId=" + this.menuId + ", tableId=" + this.tableId + ", orderSelectedId=" + this.orderSelectedId + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public final MenuOptionFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      bundle.setClassLoader(MenuOptionFragmentArgs.class.getClassLoader());
      long tableId = 0;
      long menuId = bundle.containsKey("menuId") ? bundle.getLong("menuId") : 0L;
      if (bundle.containsKey("tableId")) {
        tableId = bundle.getLong("tableId");
      }
      // Only a missing key gives the empty default. getString returns null if the key is present
      // but holds null or a non-string value, and that leads to the exception below.
      String string = bundle.containsKey("orderSelectedId") ? bundle.getString("orderSelectedId") : "";
      if (string != null) {
        return new MenuOptionFragmentArgs(menuId, tableId, string);
      }
      throw new IllegalArgumentException("Argument \"orderSelectedId\" is marked as non-null but was passed a null value.");
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
