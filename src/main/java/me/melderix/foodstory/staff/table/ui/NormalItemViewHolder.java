/*
 * Supplies the MenuItem.DivideItem rows of a RecyclerView as a MaterialDivider built in code, with
 * no layout inflation. The factory sets the divider's size, and bind leaves it alone because the
 * row has nothing to show.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import app.base.BaseViewHolder;
import app.ui.MenuItem;

/**
 * The divider row between two menu groups. It shows no data.
 */
public final class NormalItemViewHolder extends BaseViewHolder<MenuItem.DivideItem> {
    public static final NormalItemViewHolderFactory factory = new NormalItemViewHolderFactory();

    public NormalItemViewHolder(MaterialDivider divider) {
        super(divider);
    }

    @Override
    public void bind(MenuItem.DivideItem item, int position) {
    }

    public static final class NormalItemViewHolderFactory {
        private NormalItemViewHolderFactory() {
        }

        public BaseViewHolder<MenuItem.DivideItem> create(ViewGroup parent) {
            MaterialDivider divider = new MaterialDivider(parent.getContext());
            // Full width with wrap-content height, so the divider's own thickness decides the
            // row's height.
            divider.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new NormalItemViewHolder(divider);
        }
    }
}
