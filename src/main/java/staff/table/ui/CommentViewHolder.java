/*
 * Wraps an inflated input-form layout as a RecyclerView row whose text field holds a free-text
 * comment. The Factory inflates the layout and builds the holder. Callers then read and write the
 * field through getComment and setComment. bind does nothing, so a rebind leaves whatever text the
 * field already holds.
 */
package staff.table.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.base.BaseViewHolder;
import app.ui.binding.InputFormBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommentViewHolder extends BaseViewHolder<Object> {
    /**
     * Shared instance that CommentAdapter uses to build its only row.
     */
    public static final Factory factory = new Factory((DefaultConstructorMarker) null);
    private final InputFormBinding binding;

    public CommentViewHolder(InputFormBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final String getComment() {
        // Surrounding whitespace is stripped, so a field holding "  no ice " is read as "no ice".
        return StringsKt.trim(String.valueOf(this.binding.inputField.getText())).toString();
    }

    public final void setComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        // Replaces the field's whole text; the value is not trimmed on the way in.
        this.binding.inputField.setText(comment);
    }

    @Override
    public void bind(Object item, int position) {
    }

    public static final class Factory {
        public final BaseViewHolder<Object> create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNull(inflater);
            // attachToParent is false because RecyclerView adds the row to the parent itself;
            // attaching here would add it twice.
            InputFormBinding binding = InputFormBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
            return new CommentViewHolder(binding);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
