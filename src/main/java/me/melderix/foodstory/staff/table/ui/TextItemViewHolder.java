/*
 * Shows a menu group's name as a plain title row; the static factory inflates TitleBinding into
 * the parent's context without attaching it and wraps it in this holder.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.base.BaseViewHolder;
import app.ui.MenuItem;
import app.ui.binding.TitleBinding;

public final class TextItemViewHolder extends BaseViewHolder<MenuItem.MenuGroupItem> {
    public TextItemViewHolder(final TitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }
    private final TitleBinding binding;

    @Override
    public void bind(final MenuItem.MenuGroupItem item, final int position) {
        // A null item sets null text, clearing any name left from an earlier binding when the
        // holder is reused.
        binding.titleText.setText(item != null ? item.getName() : null);
    }
    public static final TextItemViewHolderFactory factory = new TextItemViewHolderFactory();
    public static final class TextItemViewHolderFactory {
        private TextItemViewHolderFactory() {
        }
        /**
         * Typed by MenuGroupItem so an adapter can bind it with that item class.
         */
        public BaseViewHolder<MenuItem.MenuGroupItem> create(final ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
           TitleBinding binding = TitleBinding.inflate(inflater, parent, false);
            return new TextItemViewHolder(binding);
        }
    }
}
