/*
 * Contract for a double amount that can be both read and written.
 */
package staff.table.ui;

public interface AmountHolder {
  double getAmount();

  void setAmount(double value);
}
