package staff.table.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseViewHolder;
import app.ui.BillItem;
import app.ui.binding.SummaryRowsBinding;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.StringIds;

/**
 * Binds the bill totals row. Every field accepts a null item: plain labels get null text, and
 * formatted labels receive null arguments.
 */
public final class BillSummaryViewHolder extends BaseViewHolder<BillItem.BillSummaryItem> {
  public static final Factory Companion = new Factory(null);
  private final SummaryRowsBinding binding;

  public BillSummaryViewHolder(SummaryRowsBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  @Override
  public void bind(BillItem.BillSummaryItem item, int position) {
    TextView textView = this.binding.fourthLabel;
    int totalQuantityId = StringIds.totalQuantity;
    Object[] totalQuantityArgs = new Object[1];
    // A null item passes a null argument into the total-quantity format string.
    totalQuantityArgs[0] = item != null ? item.getTotalQuantity() : null;
    textView.setText(getItemContext().getString(totalQuantityId, totalQuantityArgs));
    this.binding.firstLabel.setText(item != null ? item.getPrice() : null);
    this.binding.secondLabel.setText(item != null ? item.getBillSummary() : null);
    TextView textView2 = this.binding.sixthLabel;
    int serviceChargeId = StringIds.serviceChargePercent;
    Object[] serviceChargeArgs = new Object[1];
    serviceChargeArgs[0] = item != null ? item.getServiceChargePercent() : null;
    textView2.setText(getItemContext().getString(serviceChargeId, serviceChargeArgs));
    this.binding.fifthLabel.setText(item != null ? item.getServiceChargeAmount() : null);
    TextView textView3 = this.binding.eighthLabel;
    int vatLabelId = StringIds.vatLabel;
    // The VAT label takes two arguments in order, the first and then the second half of vatName.
    // Either is null when the item or the pair is missing.
    Object[] vatArgs = new Object[2];
    Pair<String, String> vatName = item != null ? item.getVatName() : null;
    String vatSecond = null;
    vatArgs[0] = vatName != null ? vatName.getFirst() : null;
    Pair<String, String> vatName2 = item != null ? item.getVatName() : null;
    if (vatName2 != null) {
      vatSecond = vatName2.getSecond();
    }
    vatArgs[1] = vatSecond;
    textView3.setText(getItemContext().getString(vatLabelId, vatArgs));
    this.binding.seventhLabel.setText(item != null ? item.getVatAmount() : null);
  }

  public static final class Factory {
    private Factory() {
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches row views itself.
     */
    public final BaseViewHolder<BillItem.BillSummaryItem> create(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNull(layoutInflaterFrom);
      SummaryRowsBinding summaryRowsBindingInflate = SummaryRowsBinding.inflate(layoutInflaterFrom, parent, false);
      Intrinsics.checkNotNullExpressionValue(summaryRowsBindingInflate, "inflate(parent.inflater(), parent, false)");
      return new BillSummaryViewHolder(summaryRowsBindingInflate);
    }

    public /* synthetic */ Factory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
