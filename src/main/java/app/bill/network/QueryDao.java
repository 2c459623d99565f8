/*
 * Declares read-side lookups: suspend methods that resolve an absImpl, a Bill or a Summary from a
 * String, a filtered Bill query, and four Flows whose elements are wrapped in NetworkResult.
 */
package app.bill.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bill.Bill;
import app.bill.BillAction2;
import app.bill.OrderItem;

import filter.ItemFilter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import records.absImpl;

import app.order2.SendOrderRequest;

import app.network3.NetworkResult;

import sample.Sample;

import summary.Summary;

public interface QueryDao {
    public abstract @Nullable Object findRecordByName(final String email,
            @NonNull final Continuation<? super absImpl> $completion);

    public abstract @Nullable Object findEntryByName(final String email,
            @NonNull final Continuation<? super Bill> $completion);

    /**
     * The date arrives as a String, so its format is set by the caller and the implementation, not
     * by the type.
     */
    public abstract @Nullable Object getSummary(final String date,
            @NonNull final Continuation<? super Summary> $completion);

    /**
     * Takes an account id plus a List of ItemFilter values and completes with the matching Bill
     * list.
     */
    public abstract @Nullable Object listItemsFiltered(final long accountId,
            final List<ItemFilter> records,
            @NonNull final Continuation<? super List<Bill>> $completion);

    public abstract @NonNull Flow<NetworkResult<Sample>> observeSamples();

    public abstract @NonNull Flow<NetworkResult<OrderItem>> observeStates();

    public abstract @NonNull Flow<NetworkResult<SendOrderRequest>> observeEvents();

    public abstract @NonNull Flow<NetworkResult<BillAction2>> observeLogs();
}
