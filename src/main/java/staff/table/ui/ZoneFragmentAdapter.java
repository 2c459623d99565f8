/*
 * Backs a ViewPager2 with one TableFragment page per zone. Each page gets its zone id in its
 * arguments bundle under "zone_id".
 */
package staff.table.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.UiZone;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.melderix.foodstory.staff.table.ui.TableFragment;

public final class ZoneFragmentAdapter extends FragmentStateAdapter {
    /**
     * Held as passed in. The page count and each page's zone id are read from this list whenever
     * ViewPager2 asks.
     */
    private final List<UiZone> zones;

    public ZoneFragmentAdapter(Fragment fragment, List<UiZone> mList) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.zones = mList;
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment on each call. FragmentStateAdapter decides when pages are created and
        // when their state is restored.
        TableFragment fragment = new TableFragment();
        Bundle bundle = new Bundle();
        // The position must be within the zone list, or get throws IndexOutOfBoundsException.
        bundle.putLong("zone_id", this.zones.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Zero zones gives an empty pager.
        return this.zones.size();
    }
}
