/*
 * Shows one open table in a list and reports taps to an OptionListener. bind stores the item in
 * currentItem, and the click handler set in the constructor reads that field. A tap therefore
 * reports the id and status of whichever item was bound last. Taps are ignored before any bind and
 * after a bind with null. The title shows the guest only when the table has no merge-table name,
 * and the subtitle shows that name only when one exists.
 */
package staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseViewHolder;
import app.ui.TableState;
import app.ui.binding.LinearSummaryBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OptionViewHolder extends BaseViewHolder<TableState.OpenTableState> {
  public static final Factory Companion = new Factory(null);
  private final LinearSummaryBinding binding;
  private TableState.OpenTableState currentItem;
  private final OptionListener listener;

  public OptionViewHolder(LinearSummaryBinding binding, OptionListener listener) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.binding = binding;
    this.listener = listener;
    OptionViewHolder holder = this;
    // The click handler is registered once, here. Because it reads currentItem at tap time, it
    // serves every later rebinding of this recycled holder.
    itemView.setOnClickListener(view -> onItemClicked(holder, view));
  }

  /**
   * Takes the holder explicitly because the handler is a static method, which has no this of its
   * own.
   */
  private static final void onItemClicked(OptionViewHolder optionViewHolder, View view) {
    Intrinsics.checkNotNullParameter(optionViewHolder, "this$0");
    TableState.OpenTableState openTableState = optionViewHolder.currentItem;
    if (openTableState != null) {
      optionViewHolder.listener.onItemClick(openTableState.getId(), openTableState.getStatus());
    }
  }

  @Override
  public void bind(TableState.OpenTableState item, int position) {
    this.currentItem = item;
    TextView textView = this.binding.footerText;
    textView.setText(item != null ? item.getName() : null);
    TextView textView2 = this.binding.titleText;
    // After bind, exactly one of title and subtitle is visible, depending on whether the
    // merge-table name is null. With a null item both checks see null, so the title shows with
    // null text and the subtitle is hidden.
    if ((item != null ? item.getMergeTableName() : null) == null) {
      textView2.setText(item != null ? item.getGuest() : null);
      textView2.setVisibility(View.VISIBLE);
    } else {
      textView2.setVisibility(View.GONE);
    }
    TextView textView3 = this.binding.subtitleText;
    if ((item != null ? item.getMergeTableName() : null) != null) {
      textView3.setText(item != null ? item.getMergeTableName() : null);
      textView3.setVisibility(View.VISIBLE);
    } else {
      textView3.setVisibility(View.GONE);
    }
  }

  public static final class Factory {
    private Factory() {
    }

    public final BaseViewHolder<TableState.OpenTableState> create(ViewGroup parent, OptionListener listener) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(listener, "listener");
      LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNull(layoutInflaterFrom);
      // Inflates without attaching to parent. Attaching is left to the RecyclerView.
      LinearSummaryBinding linearSummaryBindingInflate = LinearSummaryBinding.inflate(layoutInflaterFrom, parent, false);
      Intrinsics.checkNotNullExpressionValue(linearSummaryBindingInflate, "inflate(parent.inflater(), parent, false)");
      return new OptionViewHolder(linearSummaryBindingInflate, listener);
    }

    public /* synthetic */ Factory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
