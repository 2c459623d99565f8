/*
 * Carries tableId as the navigation argument for the menu screen. fromBundle reads it from the
 * Bundle key "tableId" and falls back to 0 when the key is absent. equals and hashCode depend on
 * tableId alone.
 */
package staff.table.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final long tableId;

  public MenuFragmentArgs() {
    this(0L, 1, null);
  }

  public MenuFragmentArgs(long tableId) {
    this.tableId = tableId;
  }

  /**
   * When mask has bit 1 set, the given tableId is ignored and 0 is used instead. The no-argument
   * constructor relies on this by passing 1.
   */
  public /* synthetic */ MenuFragmentArgs(long tableId, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 0L : tableId);
  }

  public static final MenuFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final long getTableId() {
    return this.tableId;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MenuFragmentArgs)) return false;
    return this.tableId == ((MenuFragmentArgs) other).tableId;
  }

  public int hashCode() {
    return Long.hashCode(this.tableId);
  }

  public String toString() {
    return "MenuFragmentArgs(tableId=" + this.tableId + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public final MenuFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Assigns the class loader first so that reading from the Bundle resolves this app's
      // classes.
      bundle.setClassLoader(MenuFragmentArgs.class.getClassLoader());
      return new MenuFragmentArgs(bundle.containsKey("tableId") ? bundle.getLong("tableId") : 0L);
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
