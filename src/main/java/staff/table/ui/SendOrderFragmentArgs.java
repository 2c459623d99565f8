/*
 * Holds tableId as the navigation argument for the send-order screen, set directly or read by
 * fromBundle. If the Bundle lacks "tableId", or the no-argument constructor is used, tableId is 0.
 * Instances with the same tableId are equal and share a hash.
 */
package staff.table.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SendOrderFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final long tableId;

  public SendOrderFragmentArgs() {
    this(0L, 1, null);
  }

  public SendOrderFragmentArgs(long tableId) {
    this.tableId = tableId;
  }

  /**
   * Bit 1 of mask signals that tableId was omitted and should become 0. The no-argument
   * constructor passes 1 for exactly that purpose.
   */
  public /* synthetic */ SendOrderFragmentArgs(long tableId, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 0L : tableId);
  }

  public static final SendOrderFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final long getTableId() {
    return this.tableId;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SendOrderFragmentArgs)) return false;
    return this.tableId == ((SendOrderFragmentArgs) other).tableId;
  }

  public int hashCode() {
    return Long.hashCode(this.tableId);
  }

  public String toString() {
    return "SendOrderFragmentArgs(tableId=" + this.tableId + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public final SendOrderFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Installs this class's class loader on the Bundle before getLong, so its contents unpack
      // with the app's classes.
      bundle.setClassLoader(SendOrderFragmentArgs.class.getClassLoader());
      return new SendOrderFragmentArgs(bundle.containsKey("tableId") ? bundle.getLong("tableId") : 0L);
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
