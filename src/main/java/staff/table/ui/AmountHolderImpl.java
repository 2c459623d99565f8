/*
 * Keeps the amount in a plain field. It reads 0.0 until setAmount is first called.
 */
package staff.table.ui;

public final class AmountHolderImpl implements AmountHolder {
  private double amount;

  @Override
  public double getAmount() {
    return this.amount;
  }

  @Override
  public void setAmount(double value) {
    this.amount = value;
  }
}
