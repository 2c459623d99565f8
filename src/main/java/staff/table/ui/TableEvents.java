/*
 * Declares four table actions keyed by table id. Each action pairs a command method with a
 * LiveData getter that observers watch for the posted id.
 */
package staff.table.ui;

import androidx.lifecycle.LiveData;

public interface TableEvents {

    public LiveData<Long> getTableSelected();

    public LiveData<Long> getTableClosed();

    public LiveData<Long> getPaymentRequested();

    public LiveData<Long> getOrderServed();

    public void selectTable(long tableId);

    public void closeTable(long tableId);

    public void requestPayment(long tableId);

    public void serveOrder(long tableId);
}
