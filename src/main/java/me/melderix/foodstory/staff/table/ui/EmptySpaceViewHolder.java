/*
 * Supplies a blank, fixed-height row for the MenuItem.EmptyItem entries of a RecyclerView. The
 * factory builds the Space view in code with no layout inflation. bind does nothing because the
 * row carries no data.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.ui.MenuItem;

/**
 * Blank space at the end of the menu list, so the last rows can scroll clear of the order bar.
 */
public final class EmptySpaceViewHolder extends BaseViewHolder<MenuItem.EmptyItem> {
    public static final EmptySpaceViewHolderFactory factory = new EmptySpaceViewHolderFactory();

    /** Height of the blank row, in dp. */
    private static final int HEIGHT_DP = 96;

    public EmptySpaceViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(MenuItem.EmptyItem item, int position) {
    }

    public static final class EmptySpaceViewHolderFactory {
        private EmptySpaceViewHolderFactory() {
        }

        public BaseViewHolder<MenuItem.EmptyItem> create(ViewGroup parent) {
            Space space = new Space(parent.getContext());
            // Converts dp to pixels with the screen density and rounds the result: density 2.0
            // gives 192 px, and density 2.625 gives 252 px.
            int height = Math.round(HEIGHT_DP * parent.getResources().getDisplayMetrics().density);
            // RecyclerView.LayoutParams are used because the view is laid out as a list child,
            // taking the full width.
            space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new EmptySpaceViewHolder(space);
        }
    }
}
