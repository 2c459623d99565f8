/*
 * Shows menu options of three kinds, group headers, single-choice rows and multi-select rows, in
 * one RecyclerView. Each item's type value is used as the view type, onCreateViewHolder maps it
 * back with fromValue to pick a holder class, and onBindViewHolder uses that holder class to pick
 * the item cast. The two constructor listeners are handed to the matching holders at creation, so
 * selection, quantity and clearing events go straight to the owner, while new lists are diffed by
 * OptionItemDiffCallback.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.OptionItem;
import app.ui.OptionItemDiffCallback;

public final class MenuOptionAdapter extends ListAdapter<OptionItem, RecyclerView.ViewHolder> {


    /**
     * The multi-select listener goes only to multi-select rows and the single-click listener only
     * to single rows; group headers take neither.
     */
    public MenuOptionAdapter(final MenuOptionMultiSelectViewHolder.MultiSelectListener onMenuOptionMultiSelectClickListener, final MenuOptionViewHolder.MenuOptionListener onMenuOptionSingleClickListener) {
        super(new OptionItemDiffCallback());
        this.onMenuOptionMultiSelectClickListener = onMenuOptionMultiSelectClickListener;
        this.onMenuOptionSingleClickListener = onMenuOptionSingleClickListener;

    }
    private final MenuOptionMultiSelectViewHolder.MultiSelectListener onMenuOptionMultiSelectClickListener;

    private final MenuOptionViewHolder.MenuOptionListener onMenuOptionSingleClickListener;

    @Override
    public int getItemViewType(final int position) {
        // fromValue turns this same value back into an OptionType below, so a new type needs both
        // a value and a switch case.
        return getItem(position).getType().getValue();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        OptionItem.OptionType type = OptionItem.OptionType.Companion.fromValue(viewType);
        if (type == null) {
            // A value with no OptionType fails here instead of producing a row.
            throw rethrow(new IllegalAccessException(String.valueOf(viewType)));
        }

        switch (type) {
           case OPTION_GROUP:
                return MenuOptionGroupViewHolder.factory.create(parent);
           case OPTION_SINGLE:
                // Single rows come from a Companion create method, while the other two kinds use a
                // static factory field.
                return MenuOptionViewHolder.Companion.create(parent, onMenuOptionSingleClickListener);
           case OPTION_MULTISELECT:
                return MenuOptionMultiSelectViewHolder.factory.create(parent, onMenuOptionMultiSelectClickListener);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // When the item class does not match the holder's, null is passed to bind and each holder
        // decides what null shows.
        if (holder instanceof MenuOptionGroupViewHolder) {
            OptionItem item = getItem(position);
            ((MenuOptionGroupViewHolder)holder).bind((OptionItem.OptionGroupItem)(item instanceof OptionItem.OptionGroupItem ? item : null), position);
        }
        else if(holder instanceof MenuOptionViewHolder) {
            OptionItem item = getItem(position);
            ((MenuOptionViewHolder)holder).bind((OptionItem.OptionSingleItem)(item instanceof OptionItem.OptionSingleItem ? item : null), position);
        }
        else if(holder instanceof MenuOptionMultiSelectViewHolder) {
            OptionItem item = getItem(position);
            ((MenuOptionMultiSelectViewHolder)holder).bind((OptionItem.OptionMultiSelectItem)(item instanceof OptionItem.OptionMultiSelectItem ? item : null), position);
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the return
        // type exists only so call sites read as throw statements.
        throw (T) thrown;
    }
}
