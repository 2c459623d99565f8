/*
 * Builds the header row for an ingredient group: the static factory inflates HeaderFrameBinding
 * into the parent's context and wraps the result in this holder.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.base.BaseViewHolder;
import app.ui.IngredientItem;
import app.ui.binding.HeaderFrameBinding;

public final class IngredientGroupViewHolder extends BaseViewHolder<IngredientItem.IngredientGroupItem> {
    public IngredientGroupViewHolder(final HeaderFrameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }
    private final HeaderFrameBinding binding;

    @Override
    public void bind(final IngredientItem.IngredientGroupItem groupItem, final int position) {
    }
    /**
     * One shared factory instance; its private constructor keeps callers using this field.
     */
    public static final IngredientGroupViewHolderFactory factory = new IngredientGroupViewHolderFactory();
    public static final class IngredientGroupViewHolderFactory {
        private IngredientGroupViewHolderFactory() {
        }
        /**
         * Inflating with attachToParent false leaves attachment to RecyclerView, while parent
         * still supplies the layout params.
         */
        public BaseViewHolder<IngredientItem.IngredientGroupItem> create(final ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
           HeaderFrameBinding binding = HeaderFrameBinding.inflate(inflater, parent, false);
            return new IngredientGroupViewHolder(binding);
        }
    }
}
