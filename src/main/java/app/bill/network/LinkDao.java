/*
 * Declares link operations keyed mostly by String names, emails and keys. The two observe methods
 * return Flows, and every other method ends in a Continuation and returns its result or the
 * suspension marker as Object.
 */
package app.bill.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bill.BillEvent;
import app.bill.BillEventResult;
import app.bill.OrderSummary;
import app.network4.ViewMode;
import app.order.CheckBillForm;
import app.order.GetOrderSummaryForm;
import app.order.SendOrderForm;
import form.OpenTableForm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface LinkDao {
    /**
     * Both parameters are Strings, so swapping name and sessionKey at a call site still compiles.
     */
    public abstract @NonNull Flow<BillEvent> observeLinkItems(
            final String name, final String sessionKey);

    public abstract @NonNull Flow<BillEventResult> observeLinkTags(
            final String key);

    public abstract @Nullable Object insertSource(final CheckBillForm entity, final boolean hasTarget,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object listLinksByName(final String email,
            @NonNull final Continuation<? super List<BillEvent>> $completion);

    public abstract @Nullable Object insertTarget(final SendOrderForm entity, final boolean hasTarget,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object removeLink(final String email,
            @NonNull final Continuation<? super Unit> $completion);

    /**
     * Takes the current value first and the replacement second; both are Strings, so reversed
     * arguments compile.
     */
    public abstract @Nullable Object renameLink(final String old1, final String new1,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object getLinkInfo(final GetOrderSummaryForm entity,
            @NonNull final Continuation<? super OrderSummary> $completion);

    /**
     * The mode arrives twice, once as the networkMode String and once as the ViewMode named
     * tcpConnection, alongside the hasTarget flag.
     */
    public abstract @Nullable Object saveLink(final OpenTableForm entity, final boolean hasTarget,
            final String networkMode, final ViewMode tcpConnection,
            @NonNull final Continuation<? super Unit> $completion);
}
