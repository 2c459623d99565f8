/*
 * Declares session-level operations: Flows for sessions, names, single bills, events and results,
 * plus suspend methods that write the order forms, list bills and events, and remove or update
 * sessions and links. Methods ending in a Continuation follow the Kotlin suspend convention and
 * return their result or the suspension marker as Object. Several methods share identical
 * String-only signatures, so the compiler cannot catch a wrong argument order or a call to the
 * wrong method.
 */
package app.bill.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bill.Bill;
import app.bill.BillAction;
import app.bill.BillEvent;
import app.bill.BillEventResult;
import app.bill.OrderSummary;
import app.bill.ZoneResult;
import app.network4.ViewMode;
import app.order.CheckBillForm;
import app.order.GetOrderSummaryForm;
import app.order.SendOrderForm;
import app.order.ServeOrderForm;
import form.ChangeGuestSeatAmountForm;
import form.OpenTableForm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface SessionDao {
    public abstract @NonNull Flow<ZoneResult> observeAllSessions();

    public abstract @NonNull Flow<BillAction> observeSessionNames(
            final String search);

    /**
     * Takes two String keys in the order sessionKey then itemKey and emits single Bill values.
     */
    public abstract @NonNull Flow<Bill> observeItemByKeys(
            final String sessionKey, final String itemKey);

    /**
     * name comes before sessionKey here. Both are Strings, so swapped arguments
     * compile.
     */
    public abstract @NonNull Flow<BillEvent> observeLinks(
            final String name, final String sessionKey);

    public abstract @NonNull Flow<BillEventResult> observeTags(
            final String key);

    /**
     * removeSession and deleteSession share the same signature, one String completing with Unit.
     */
    public abstract @Nullable Object removeSession(final String k,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object deleteSession(final String k,
            @NonNull final Continuation<? super Unit> $completion);

    /**
     * In insertWithTarget, insertWithSource, insertWithLink and updateWithTarget the ViewMode
     * parameter is named networkMode. In saveSession that name belongs to a String and the
     * ViewMode is tcpConnection, so match arguments by type rather than by name.
     */
    public abstract @Nullable Object insertWithTarget(final CheckBillForm entity, final String view,
            final ViewMode networkMode, @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object insertWithSource(final ChangeGuestSeatAmountForm entity,
            final String view, final ViewMode networkMode,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object insertWithLink(final SendOrderForm entity, final String view,
            final ViewMode networkMode, @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object listItemsBySession(final long personId,
            @NonNull final Continuation<? super List<Bill>> $completion);

    /**
     * Combines a long key with a String name and completes with a List of BillEvent.
     */
    public abstract @Nullable Object listLinksBySession(final long seatKey, final String name,
            @NonNull final Continuation<? super List<BillEvent>> $completion);

    public abstract @Nullable Object getSessionInfo(final GetOrderSummaryForm entity,
            @NonNull final Continuation<? super OrderSummary> $completion);

    public abstract @Nullable Object updateWithTarget(final ServeOrderForm entry, final String query,
            final ViewMode networkMode, @NonNull final Continuation<? super Unit> $completion);

    /** Stops listening to bill billId under host. */
    public abstract @Nullable Object renameSession(final String host, final String billId,
            @NonNull final Continuation<? super Unit> $completion);

    /**
     * Same signature shape as insertItems in ItemDao: a List of Bill completing with Unit.
     */
    public abstract @Nullable Object insertItemsForSession(final List<Bill> entities,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object listItemsByTag(final long personId, final String tag,
            @NonNull final Continuation<? super List<Bill>> $completion);

    public abstract @Nullable Object saveSession(final OpenTableForm entity,
            final boolean hasTarget, final String networkMode, final ViewMode tcpConnection,
            @NonNull final Continuation<? super Unit> $completion);

    /** Stops listening to bill billId under zone zoneUUID. */
    public abstract @Nullable Object updateLink(final String zoneUUID, final String billId,
            @NonNull final Continuation<? super Unit> $completion);
}
