/*
 * Adapter over CartItem lists, diffed by CartItemDiff. getItemViewType gives RecyclerView each
 * item's type value, onCreateViewHolder turns that value back into a CartItem.Type2 to build a
 * package or à la carte holder with its listener, and onBindViewHolder picks the bind call by
 * holder class. The two listeners are fixed at construction and shared by all rows.
 */
package staff.table.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.ui.CartItem;
import app.ui.CartItemDiff;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cart list mixing package and à la carte rows. The view type is the CartItem.Type value, so a new
 * type needs a case in onCreateViewHolder and one in onBindViewHolder.
 */
public final class TableMenuAdapter extends ListAdapter<CartItem, RecyclerView.ViewHolder> {
    private final MenuOptionSingleViewHolder.OptionSingleClickListener aLaCarteListener;
    private final BuffetItemViewHolder.OnBuffetItemClickListener packageListener;

    public TableMenuAdapter(BuffetItemViewHolder.OnBuffetItemClickListener onBuffetItemClickListener, MenuOptionSingleViewHolder.OptionSingleClickListener optionSingleClickListener) {
        super(new CartItemDiff());
        // Both listeners must be non-null; each check names its parameter after the field it goes
        // into.
        Intrinsics.checkNotNullParameter(onBuffetItemClickListener, "packageListener");
        Intrinsics.checkNotNullParameter(optionSingleClickListener, "aLaCarteListener");
        this.packageListener = onBuffetItemClickListener;
        this.aLaCarteListener = optionSingleClickListener;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's class picks the branch, not the item's type; a holder of any other class is
        // left unbound.
        if (holder instanceof BuffetItemViewHolder) {
            BuffetItemViewHolder buffetItemViewHolder = (BuffetItemViewHolder) holder;
            Object item = getItem(position);
            // An item that is not a Package binds as null instead of failing on a cast. The à la
            // carte branch below does the same.
            buffetItemViewHolder.bind(item instanceof CartItem.Package ? (CartItem.Package) item : null, position);
        } else if (holder instanceof MenuOptionSingleViewHolder) {
            MenuOptionSingleViewHolder menuOptionSingleViewHolder = (MenuOptionSingleViewHolder) holder;
            Object item2 = getItem(position);
            menuOptionSingleViewHolder.bind(item2 instanceof CartItem.ALaCarte ? (CartItem.ALaCarte) item2 : null, position);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The int is what getItemViewType returned, so fromValue has to map every value getType
        // produces for these items.
        CartItem.Type2 fromValue = CartItem.Type2.Companion.fromValue(i);
        BaseViewHolder create;
        if (fromValue == CartItem.Type2.PACKAGE) {
            create = BuffetItemViewHolder.FACTORY.create(viewGroup, this.packageListener);
        } else if (fromValue == CartItem.Type2.A_LA_CARTE) {
            create = MenuOptionSingleViewHolder.Companion.create(viewGroup, this.aLaCarteListener);
        } else {
            // Thrown unchecked, without a throws clause
            throw sneakyThrow(new IllegalAccessException(String.valueOf(i)));
        }
        return create;
    }

    public int getItemViewType(int position) {
        // A package item yields the value that fromValue maps to PACKAGE, so RecyclerView recycles
        // package rows only into package holders and à la carte rows only into their own.
        return getItem(position).getType().getValue();
    }

    /**
     * The cast to T is erased, so the checked exception leaves unchanged; the call site infers T
     * as RuntimeException, and because the method never returns, the caller can write throw before
     * it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
