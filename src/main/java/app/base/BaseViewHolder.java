package app.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses implement bind; the position argument is whatever the caller passes at bind time.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
    
    /**
     * Bind data to view holder
     * 
     * @param item The data object to bind
     * @param position The position of the item in the list
     */
    public abstract void bind(T item, int position);
    
    /**
     * Get context from view holder's view
     * 
     * @return Context from itemView
     */
    protected final Context getItemContext() {
        // Uses the itemView given to the constructor, which is always set.
        return itemView.getContext();
    }
}
