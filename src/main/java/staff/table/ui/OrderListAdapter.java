/*
 * Feeds a RecyclerView with a mixed list of BillItems, diffed by BillItemDiffCallback, made up of
 * order rows and summary rows. getItemViewType returns each item's ItemType value.
 * onCreateViewHolder maps that value back to BILL_ORDER or BILL_SUMMARY and builds the matching
 * holder. onBindViewHolder then casts the item to the subtype that holder expects.
 */
package staff.table.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BillItem;
import app.ui.BillItemDiffCallback;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListAdapter extends ListAdapter<BillItem, RecyclerView.ViewHolder> {
  public OrderListAdapter() {
    super(new BillItemDiffCallback());
  }

  @Override
  public int getItemViewType(int position) {
    // The returned number must be one that ItemType.fromValue maps back to an ItemType, or
    // onCreateViewHolder will throw.
    return getItem(position).getItemType().getValue();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    if (holder instanceof OrderItemViewHolder) {
      BillItem.BillOrderItem billOrderItem = null;
      OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) holder;
      // If the item at this position is not a BillOrderItem, bind receives null instead of a
      // ClassCastException being thrown. The summary branch below behaves the same way.
      Object item = getItem(position);
      if (item instanceof BillItem.BillOrderItem) {
        billOrderItem = (BillItem.BillOrderItem) item;
      }
      orderItemViewHolder.bind(billOrderItem, position);
      return;
    }
    if (holder instanceof BillSummaryViewHolder) {
      BillSummaryViewHolder billSummaryViewHolder = (BillSummaryViewHolder) holder;
      Object summary = getItem(position);
      BillItem.BillSummaryItem billSummaryItem = null;
      if (summary instanceof BillItem.BillSummaryItem) {
        billSummaryItem = (BillItem.BillSummaryItem) summary;
      }
      billSummaryViewHolder.bind(billSummaryItem, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    BillItem.ItemType itemType = BillItem.ItemType.Companion.fromValue(viewType);
    if (itemType != null) {
      switch (itemType) {
        case BILL_ORDER:
          return OrderItemViewHolder.Companion.create(parent);
        case BILL_SUMMARY:
          return BillSummaryViewHolder.Companion.create(parent);
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
    // A view type that does not map to an ItemType raises IllegalAccessException carrying that
    // number. The throw keyword here only satisfies the compiler, since sneakyThrow always throws
    // itself.
    throw sneakyThrow(new IllegalAccessException(String.valueOf(viewType)));
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
