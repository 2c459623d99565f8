/*
 * Lists search results with a single row type and diffs them with UiSearchMenuDiff. Every holder
 * comes from the ProductItemViewHolder factory and shares one listener, and binding simply passes
 * the item and its position to the holder.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import app.base.BaseViewHolder;

import app.ui.UiSearchMenu;
import app.ui.UiSearchMenuDiff;

public final class ProductListAdapter extends ListAdapter<UiSearchMenu, BaseViewHolder<? super UiSearchMenu>> {

    private final ProductItemViewHolder.ProductItemListener listener;

    public ProductListAdapter(ProductItemViewHolder.ProductItemListener listener) {
        super(new UiSearchMenuDiff());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<? super UiSearchMenu> holder, int position) {
        holder.bind(this.getItem(position), position);
    }

    @NonNull
    @Override
    public BaseViewHolder<UiSearchMenu> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because all rows use the same product card.
        return ProductItemViewHolder.Companion.create(parent, this.listener);
    }

}
