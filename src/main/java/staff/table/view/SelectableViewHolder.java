/*
 * Renders one selectable menu group as a label row with an icon and reports taps as the group's
 * id. The factory inflates the row and builds the holder. The click handler set in the constructor
 * reads the item stored by the latest bind and does nothing while that item is null. bind sets the
 * label and switches the text colour and the icon according to the group's selected flag.
 */
package staff.table.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseViewHolder;

import app.ui.binding.LinearItemBinding;

import app.ui.UiSelectMenuGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.ColorIds;

public final class SelectableViewHolder extends BaseViewHolder<UiSelectMenuGroup> {

    /**
     * Single shared factory; its public constructor only delegates to the private one and ignores
     * its argument.
     */
    public static final SelectableViewHolderFactory FACTORY = new SelectableViewHolderFactory(null);
    private final LinearItemBinding binding;
    private final OnSelectableClickListener listener;
    /**
     * Written by bind and read on click; null before the first bind.
     */
    private UiSelectMenuGroup item;

    public static final class SelectableViewHolderFactory {
        public final BaseViewHolder<UiSelectMenuGroup> create(ViewGroup parent, OnSelectableClickListener listener) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");

            Object obj = SelectableViewHolder.FACTORY;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNull(layoutInflater);

            // attachToParent is false because RecyclerView adds the row to its parent itself.
            LinearItemBinding itemBinding = LinearItemBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(parent.inflater(), parent, false)");

            return new SelectableViewHolder(itemBinding, listener);
        }

        private SelectableViewHolderFactory() {
        }

        public SelectableViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public SelectableViewHolder(LinearItemBinding binding, OnSelectableClickListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");

        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.listener = listener;
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                handleClick(SelectableViewHolder.this, view);
            }
        });
    }

    private static final void handleClick(SelectableViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Ignores taps until a non-null group has been bound.
        if (holder.item != null) {
            long id = holder.item.getId();
            holder.listener.onSelected(id);
        }
    }

    @Override
    public void bind(UiSelectMenuGroup data, int position) {
        this.item = data;
        binding.labelText.setText(data != null ? data.getName() : null);
        // A null group is drawn as unselected, with default text colour and the icon hidden. Both
        // branches set the colour and the visibility, so a recycled holder never keeps the
        // previous row's look.
        if (data == null || !data.isSelected()) {
            binding.labelText.setTextColor(getItemContext().getColor(ColorIds.DEFAULT_TEXT));
            binding.iconImage.setVisibility(View.GONE);
        } else {
            binding.labelText.setTextColor(getItemContext().getColor(ColorIds.SELECTED_TEXT));
            binding.iconImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with the id of the tapped group.
     */
    public interface OnSelectableClickListener {
        void onSelected(long id);
    }
}
