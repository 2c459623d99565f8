/*
 * Declares the storage operations for Bill records and the OrderItem, OrderSelected, BillEvent,
 * BillPackage and absImpl values tied to them. Every method that ends in a Continuation is a
 * Kotlin suspend function as Java sees it, so it must be called from a coroutine. Such a method
 * returns either its result or the coroutine suspension marker, which is why those returns are
 * typed as nullable Object. The remaining methods return a Flow at once, and data only arrives
 * once a caller collects it.
 */
package app.bill.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bill.Bill;
import app.bill.BillEvent;
import app.bill.BillPackage;
import app.bill.OrderItem;
import app.bill.OrderSelected;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import records.absImpl;

public interface ItemDao {

    /**
     * Takes no key, so collectors receive the whole List of Bill values rather than a filtered
     * subset.
     */
    public abstract @NonNull Flow<List<Bill>> observeAll();

    public abstract @Nullable Object insertItem(final Bill entity,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object updateItem(final Bill entity,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object insertLink(final BillEvent entity,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object clearAll(@NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object deleteById(final long id,
            @NonNull final Continuation<? super Unit> $completion);

    /**
     * Completes with Unit, so the caller is not told whether any row matched the id.
     */
    public abstract @Nullable Object setFlag(final long id, final boolean flag,
            @NonNull final Continuation<? super Unit> $completion);

    /**
     * The key is a long even though the parameter is named personId, and the result is a List of
     * OrderItem, not of Bill.
     */
    public abstract @Nullable Object listItemsByParentId(final long personId,
            @NonNull final Continuation<? super List<OrderItem>> $completion);

    /**
     * Keyed by a String, unlike the long-keyed methods around it; insertDoubleValue takes the same
     * String key with a double instead of an int.
     */
    public abstract @Nullable Object updateIntValue(final String personId, final int count,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object listAllItems(
            @NonNull final Continuation<? super List<Bill>> $completion);

    /**
     * deleteByKey, deleteByTag and removeTagNamed all take one String and complete with Unit, so
     * passing the value to the wrong one still compiles.
     */
    public abstract @Nullable Object deleteByKey(final String value,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object getItemById(final long personId,
            @NonNull final Continuation<? super Bill> $completion);

    public abstract @Nullable Object insertItems(final List<Bill> entities,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @NonNull Flow<List<BillPackage>> observeFlagsById(
            final long personId);

    public abstract @Nullable Object deleteByTag(final String value,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object deleteItem(final Bill entity,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @NonNull Flow<List<OrderItem>> observeItemsByGroup(
            final long id);

    public abstract @Nullable Object findTagByName(final String key,
            @NonNull final Continuation<? super OrderSelected> $completion);

    public abstract @Nullable Object removeTagNamed(final String value,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object findItemByName(final String key,
            @NonNull final Continuation<? super OrderItem> $completion);

    public abstract @NonNull Flow<List<OrderSelected>> observeLinks(
            final long personId);

    public abstract @Nullable Object listLinksById(final long personId,
            @NonNull final Continuation<? super List<OrderSelected>> $completion);

    /**
     * Takes parallel lists of Bill entities and String tags; nothing in the signature ties their
     * lengths together, and replaceLinks has the same shape for BillEvent values.
     */
    public abstract @Nullable Object insertItemTag(final List<Bill> entities,
            final List<String> tags, @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object insertDoubleValue(final String personId, final double count,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object replaceLinks(final List<BillEvent> entities,
            final List<String> tags, @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object insertRecords(final List<absImpl> entities,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object insertKey(final OrderItem entity,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object insertRecord(final absImpl entity,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object findByParentId(final long tagId,
            @NonNull final Continuation<? super List<BillPackage>> $completion);

    /**
     * Unlike the other observe methods, this Flow emits single Bill values rather than lists.
     */
    public abstract @NonNull Flow<Bill> observeByParentId(final long id);

    /**
     * The range comes as a kotlin Pair of boxed Long values, read through getFirst and getSecond,
     * and the call completes with one OrderSelected rather than a list.
     */
    public abstract @Nullable Object queryRange(final Pair<Long, Long> range,
            @NonNull final Continuation<? super OrderSelected> $completion);

    /**
     * Same shape as deleteById, a long id completing with Unit, so a call site must choose between
     * them by name.
     */
    public abstract @Nullable Object deleteItemById(final long id,
            @NonNull final Continuation<? super Unit> $completion);

    public abstract @Nullable Object insertTag(final OrderSelected entity,
            @NonNull final Continuation<? super Unit> $completion);
}
