/*
 * Holds the bill screen's navigation argument tableId. The value is set directly or read from a
 * Bundle by fromBundle. A missing Bundle key and the no-argument constructor both give tableId 0,
 * and two instances are equal exactly when their tableIds match.
 */
package staff.table.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BillFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final long tableId;

  public BillFragmentArgs() {
    this(0L, 1, null);
  }

  public BillFragmentArgs(long tableId) {
    this.tableId = tableId;
  }

  /**
   * Bit 1 of mask marks tableId as omitted, so mask 1 replaces it with the default 0. The
   * no-argument constructor passes exactly that mask.
   */
  public /* synthetic */ BillFragmentArgs(long tableId, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 0L : tableId);
  }

  public static final BillFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final long getTableId() {
    return this.tableId;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BillFragmentArgs)) return false;
    return this.tableId == ((BillFragmentArgs) other).tableId;
  }

  public int hashCode() {
    return Long.hashCode(this.tableId);
  }

  public String toString() {
    return "BillFragmentArgs(tableId=" + this.tableId + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public final BillFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before any key is read, so the Bundle unpacks its contents with
      // this app's classes.
      bundle.setClassLoader(BillFragmentArgs.class.getClassLoader());
      return new BillFragmentArgs(bundle.containsKey("tableId") ? bundle.getLong("tableId") : 0L);
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
