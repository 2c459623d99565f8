/*
 * Implements TableEvents with one single-shot LiveData stream per table action. Each command
 * method posts the table id to its stream, and the matching getter exposes that stream as
 * LiveData. postValue may be called from any thread and hands the value to observers later on the
 * main thread.
 */
package staff.table.ui;

import androidx.lifecycle.LiveData;

import livedata.SingleLiveEvent;

public final class TableEventBus implements TableEvents {
    private final SingleLiveEvent<Long> tableSelected = new SingleLiveEvent<>();
    private final SingleLiveEvent<Long> tableClosed = new SingleLiveEvent<>();
    private final SingleLiveEvent<Long> paymentRequested = new SingleLiveEvent<>();
    private final SingleLiveEvent<Long> orderServed = new SingleLiveEvent<>();


    @Override
    public void serveOrder(long tableId) {
        this.orderServed.postValue(tableId);
    }

    @Override
    public void requestPayment(long tableId) {
        this.paymentRequested.postValue(tableId);
    }

    @Override
    public void selectTable(long tableId) {
        this.tableSelected.postValue(tableId);
    }

    @Override
    public LiveData<Long> getPaymentRequested() {
        return this.paymentRequested;
    }

    @Override
    public LiveData<Long> getTableClosed() {
        return this.tableClosed;
    }

    @Override
    public LiveData<Long> getOrderServed() {
        return this.orderServed;
    }

    @Override
    public void closeTable(long tableId) {
        this.tableClosed.postValue(tableId);
    }

    @Override
    public LiveData<Long> getTableSelected() {
        return this.tableSelected;
    }
}
