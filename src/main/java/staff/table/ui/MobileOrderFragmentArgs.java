/*
 * Wraps tableId as the navigation argument for the mobile order screen. The value comes either
 * from a constructor or from a Bundle through fromBundle. A Bundle without "tableId" yields 0, the
 * same value as the no-argument constructor. Value equality and hashing use only tableId.
 */
package staff.table.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MobileOrderFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final long tableId;

  public MobileOrderFragmentArgs() {
    this(0L, 1, null);
  }

  public MobileOrderFragmentArgs(long tableId) {
    this.tableId = tableId;
  }

  /**
   * A mask of 1 means tableId was left out, so 0 is substituted. Any mask with bit 1 clear keeps
   * the passed value.
   */
  public /* synthetic */ MobileOrderFragmentArgs(long tableId, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 0L : tableId);
  }

  public static final MobileOrderFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final long getTableId() {
    return this.tableId;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MobileOrderFragmentArgs)) return false;
    return this.tableId == ((MobileOrderFragmentArgs) other).tableId;
  }

  public int hashCode() {
    return Long.hashCode(this.tableId);
  }

  public String toString() {
    return "MobileOrderFragmentArgs(tableId=" + this.tableId + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public final MobileOrderFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets the class loader ahead of the reads so that the Bundle's contents can be unpacked
      // with this app's classes.
      bundle.setClassLoader(MobileOrderFragmentArgs.class.getClassLoader());
      return new MobileOrderFragmentArgs(bundle.containsKey("tableId") ? bundle.getLong("tableId") : 0L);
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
