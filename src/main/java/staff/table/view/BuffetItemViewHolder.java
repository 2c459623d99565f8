/*
 * Renders one package cart entry as a summary row and reports taps as the entry's id. The nested
 * factory inflates the row layout and builds the holder. The constructor attaches one click
 * handler, which reads whatever item the latest bind stored, so a tap before any bind, or after
 * binding null, reports nothing. bind fills the title, price, currency and a formatted time, and
 * shows the description line only when that text is not blank.
 */
package staff.table.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseViewHolder;

import app.ui.binding.SummaryItemBinding;

import app.ui.CartItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import res.StringIds;

public final class BuffetItemViewHolder extends BaseViewHolder<CartItem.Package> {

    /**
     * Single shared factory; its public constructor only delegates to the private one and ignores
     * its argument.
     */
    public static final BuffetItemViewHolderFactory FACTORY = new BuffetItemViewHolderFactory(null);
    private final SummaryItemBinding binding;
    private final OnBuffetItemClickListener listener;
    /**
     * Written by bind and read by the click handler; null until the first bind.
     */
    private CartItem.Package item;

    public static final class BuffetItemViewHolderFactory {
        public final BaseViewHolder<CartItem.Package> create(ViewGroup parent, OnBuffetItemClickListener listener) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");

            Object obj = BuffetItemViewHolder.FACTORY;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNull(layoutInflater);

            // attachToParent is false because RecyclerView adds the row to its parent itself when
            // it lays the row out.
            SummaryItemBinding itemBinding = SummaryItemBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n               \u2026  false\n                )");

            return new BuffetItemViewHolder(itemBinding, listener);
        }

        private BuffetItemViewHolderFactory() {
        }

        public BuffetItemViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BuffetItemViewHolder(SummaryItemBinding binding, OnBuffetItemClickListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");

        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.listener = listener;
        // The click listener is set once per holder, not on every bind, and finds the current row
        // through the item field.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                handleClick(BuffetItemViewHolder.this, view);
            }
        });
    }

    private static final void handleClick(BuffetItemViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Skips taps on a holder that has not been bound, or was bound with null.
        if (holder.item != null) {
            long itemId = holder.item.getId();
            holder.listener.onItemClick(itemId);
        }
    }

    @Override
    public void bind(CartItem.Package data, int position) {
        this.item = data;
        binding.titleText.setText(data != null ? data.getName() : null);
        binding.priceText.setText(data != null ? data.getPrice() : null);
        // quantityText is filled with the currency value of the package.
        binding.quantityText.setText(data != null ? data.getCurrency() : null);
        // The time, which may be null, is passed as the format argument of the TIME_LABEL string
        // resource.
        binding.totalText.setText(getItemContext().getString(StringIds.TIME_LABEL, data != null ? data.getTime() : null));
        String description = data != null ? data.getDescription() : null;
        // Example: a description of "   " is blank, so the subtitle is set to GONE and frees its
        // space, while "Spicy" sets the text and makes it visible. Both branches set visibility
        // because recycled holders would otherwise keep the previous row's state.
        if (description != null && !StringsKt.isBlank(description)) {
            binding.subtitleText.setText(data != null ? data.getDescription() : null);
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
    }

    /**
     * Called with the id of the tapped package.
     */
    public interface OnBuffetItemClickListener {
        void onItemClick(long itemId);
    }
}
