/*
 * Renders one ordered dish on the bill: name, quantity, price, ingredients, remark, option lines
 * and a divider. bind copies a BillOrderItem's values into the OrderSummaryBinding views and hides
 * each optional block whose value is null. It also builds one OptionView per option inside the
 * details layout. The Factory inflates the row layout for OrderListAdapter.
 */
package staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseViewHolder;
import app.ui.BillItem;
import app.ui.binding.OrderSummaryBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.StringIds;

import staff.table.view.OptionView;

public final class OrderItemViewHolder extends BaseViewHolder<BillItem.BillOrderItem> {
  public static final Factory Companion = new Factory(null);
  private final OrderSummaryBinding binding;

  public OrderItemViewHolder(OrderSummaryBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  @Override
  public void bind(BillItem.BillOrderItem item, int position) {
    this.binding.subtitleText.setText(item != null ? item.getName() : null);
    // The quantity is inserted into the StringIds.orderQuantity format. A null item still formats,
    // using a null argument.
    this.binding.titleText.setText(getItemContext().getString(StringIds.orderQuantity, item != null ? item.getQuantity() : null));
    this.binding.noteText.setText(item != null ? item.getPrice() : null);
    // Shows flipper child 0 for fixed-price items and for variable-price items whose price is
    // already set. Child 1 appears only for a variable-price item whose price has not yet been
    // set.
    if (item != null && item.isVariablePrice()) {
      this.binding.flipper.setDisplayedChild(item.isSetVariablePrice() ? 0 : 1);
    } else {
      this.binding.flipper.setDisplayedChild(0);
    }
    TextView textView = this.binding.quantityText;
    String ingredients = null;
    if (item != null) {
      ingredients = item.getIngredients();
    }
    // Ingredients and remark each toggle their own view. A null value hides the view instead of
    // showing empty text.
    if (ingredients != null) {
      textView.setText(ingredients);
      textView.setVisibility(View.VISIBLE);
    } else {
      textView.setVisibility(View.GONE);
    }
    TextView priceText = this.binding.priceText;
    String remark = null;
    if (item != null) {
      remark = item.getDescription();
    }
    if (remark != null) {
      // The remark is inserted into the StringIds.remark format rather than shown as raw text.
      priceText.setText(priceText.getContext().getString(StringIds.remark, remark));
      priceText.setVisibility(View.VISIBLE);
    } else {
      priceText.setVisibility(View.GONE);
    }
    View orderOptionLayout = this.binding.detailsLayout;
    Intrinsics.checkNotNullExpressionValue(orderOptionLayout, "binding.orderOptionLayout");
    // Visibility depends on the options list being non-null, not on it being non-empty. An empty
    // list leaves the layout visible but with no option views inside.
    orderOptionLayout.setVisibility((item != null ? item.getOptions() : null) != null ? View.VISIBLE : View.GONE);
    List<BillItem.BillOrderItem.OptionOrder> options = null;
    if (item != null) {
      options = item.getOptions();
    }
    if (options != null) {
      // Clearing first matters because a recycled holder still contains the OptionViews of its
      // previous item; without it, options would pile up across binds. When options is null, the
      // old views remain but the layout is hidden.
      this.binding.detailsLayout.removeAllViews();
      for (BillItem.BillOrderItem.OptionOrder optionOrder : options) {
        OptionView optionView = new OptionView(getItemContext(), null, 0, 6, null);
        this.binding.detailsLayout.addView(optionView);
        optionView.setOptionGroupName(optionOrder.getOptionGroupName());
        // Each OptionView is added to the layout before its group name, option name and quantity
        // are set.
        optionView.setOptionName(optionOrder.getOptionName());
        optionView.setOptionQuantity(optionOrder.getQuantity());
      }
    }
    if (item != null && item.isLastIndex()) {
      this.binding.divider.setVisibility(View.GONE);
    }
  }

  public static final class Factory {
    private Factory() {
    }

    public final BaseViewHolder<BillItem.BillOrderItem> create(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNull(layoutInflaterFrom);
      OrderSummaryBinding orderSummaryBindingInflate = OrderSummaryBinding.inflate(layoutInflaterFrom, parent, false);
      Intrinsics.checkNotNullExpressionValue(orderSummaryBindingInflate, "inflate(parent.inflater(), parent, false)");
      return new OrderItemViewHolder(orderSummaryBindingInflate);
    }

    public /* synthetic */ Factory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
