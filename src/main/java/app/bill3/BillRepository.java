/*
 * Declares the bill data contract that the use cases in this package call. Each method taking a
 * Continuation is a Kotlin suspend function seen from Java; it returns either its result or the
 * coroutine suspension marker. Each method returning a Flow hands back a stream that the caller
 * collects to receive updates. Bills are addressed by a String id in some methods and by a long id
 * in others, so callers must pass the form each method declares. The implementing class decides
 * storage, network access and threading.
 */
package app.bill3;

import app.bill.Bill;
import app.bill.BillAction;
import app.bill.BillAction2;
import app.bill.BillEvent;
import app.bill.BillEventResult;
import app.bill.BillPackage;
import app.bill.OrderItem;
import app.bill.OrderSelected;
import app.bill.OrderSummary;
import app.bill.ZoneResult;
import app.billing.SendBillRequest;
import app.network3.NetworkResult;
import app.order.CheckBillForm;
import app.order.GetOrderSummaryForm;
import app.order.SendOrderForm;
import app.order.ServeOrderForm;
import app.order2.SendOrderRequest;
import form.ChangeGuestSeatAmountForm;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface BillRepository {

    /**
     * Completes with Unit, so success carries no value and a failure reaches the caller only as an
     * exception when the suspend call resumes.
     */
    Object deleteBill(String billId, Continuation<? super Unit> continuation);

    Object updateBill(Bill bill, Continuation<? super Unit> continuation);

    Flow<BillEvent> observeBillItems(String billId);

    Object removeBillById(long billId, Continuation<? super Unit> continuation);

    Object archiveBill(String billId, Continuation<? super Unit> continuation);

    Flow<Bill> observeBill(String billId);

    Object saveItem(SendOrderForm sendOrderForm, Continuation<? super Unit> continuation);

    Flow<BillEventResult> observeSummary();

    Object clearAllBills(Continuation<? super Unit> continuation);

    Object saveSettings(ServeOrderForm serveOrderForm, Continuation<? super Unit> continuation);

    Object insertBill(Bill bill, Continuation<? super Unit> continuation);

    Object deleteItem(String itemId, Continuation<? super Unit> continuation);

    Object saveReceipt(ChangeGuestSeatAmountForm changeGuestSeatAmountForm, Continuation<? super Unit> continuation);

    Object refreshBills(Continuation<? super Unit> continuation);

    Object removeBillFromZone(String zoneUUID, String billId, Continuation<? super Unit> continuation);

    Object saveBill(CheckBillForm checkBillForm, Continuation<? super Unit> continuation);

    Flow<List<Bill>> observeBills();

    Object syncBills(Continuation<? super Unit> continuation);

    /**
     * Although it takes a form like the save methods, this suspend call completes with an
     * OrderSummary rather than Unit.
     */
    Object addItem(GetOrderSummaryForm getOrderSummaryForm, Continuation<? super OrderSummary> continuation);

    Object getBillItems(long billId, Continuation<? super List<BillPackage>> continuation);

    Flow<Bill> observeBillById(long billId);

    Object getBillPayments(long billId, Continuation<? super List<OrderItem>> continuation);

    Object setBillPaid(long billId, boolean paid, Continuation<? super Unit> continuation);

    Flow<List<OrderSelected>> observeBillParticipants(long billId);

    /**
     * Unlike the plain Flows above, each value here is wrapped in NetworkResult, so collectors
     * receive the network wrapper rather than a bare BillAction2.
     */
    Flow<NetworkResult<BillAction2>> observeBillsResult();

    Object getBillById(long billId, Continuation<? super Bill> continuation);

    Flow<NetworkResult<OrderItem>> observePayments();

    Flow<List<OrderItem>> observeBillPayments(long billId);

    Flow<NetworkResult<SendOrderRequest>> observeNotices();

    Flow<ZoneResult> observeTotals();

    Object getBillParticipants(long billId, Continuation<? super List<OrderSelected>> continuation);

    Object updateItemQuantity(String itemId, int quantity, Continuation<? super Unit> continuation);

    Object updateItemPrice(String itemId, double price, Continuation<? super Unit> continuation);

    Flow<List<BillPackage>> observeBillItemList(long billId);

    Object updateItem(BillEvent billEvent, Continuation<? super Unit> continuation);

    Object updateParticipant(OrderSelected orderSelected, Continuation<? super Unit> continuation);

    Object getAllBills(Continuation<? super List<Bill>> continuation);

    Flow<NetworkResult<SendBillRequest>> observeFeed();

    Flow<BillAction> observeDetail(String id);

    Object markBillSynced(String billId, Continuation<? super Unit> continuation);

    Object getOrderSelectedById(String id, Continuation<? super OrderSelected> continuation);

    /**
     * Completes with a boxed Boolean, which CheckBillExistsUseCase returns unchanged as its own
     * result.
     */
    Object hasBills(Continuation<? super Boolean> continuation);

    /**
     * The range arrives as a kotlin Pair of two boxed Longs, and the implementation decides how
     * the two ends are used.
     */
    Object findParticipantByRange(Pair<Long, Long> range, Continuation<? super OrderSelected> continuation);
}
