/*
 * Converts a NetworkMqttOrderItem into an OrderItem, filling missing scalars with defaults. Nested
 * entries are handed one element at a time to OrderItemOptionMapper, IngredientMapper and
 * PartialCancellationMapper. Null handling differs by field: options and excluded ingredients stay
 * null when absent, while cancellations become an empty list. Creation and update times fall back
 * to the current time, and the secondary name and deletion time pass through unchanged.
 */
package app.mapper3;

import kotlin.collections.CollectionsKt;

import app.bill.OrderItem;

import app.order.types.NetworkMqttOrderItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemMapper {
    public static final OrderItemMapper INSTANCE = new OrderItemMapper();

    private OrderItemMapper() {
    }

    /**
     * Strings default to "", numbers to 0 and flags to false. For example, an item with a null
     * quantity, a price of 4.5 and the status SERVED yields quantity 0, pricePerItem 4.5, served
     * true and canceled false.
     */
    public OrderItem mapOrderItem(NetworkMqttOrderItem from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        String safeId = id == null ? "" : id;
        String orderId = from.getOrderId();
        String safeOrderId = orderId == null ? "" : orderId;
        Long menuId = from.getMenuId();
        long safeMenuId = menuId != null ? menuId.longValue() : 0L;
        String menuName = from.getMenuName();
        String safeMenuName = menuName == null ? "" : menuName;
        String menuSecondaryName = from.getMenuSecondaryName();
        Double pricePerItem = from.getPricePerItem();
        double safePricePerItem = pricePerItem != null ? pricePerItem.doubleValue() : 0.0d;
        Integer quantity = from.getQuantity();
        int safeQuantity = quantity != null ? quantity.intValue() : 0;
        // The one status feeds two flags: served is true only for SERVED, and canceled (computed
        // below) only for CANCELED, so any other status, or none, leaves both false.
        boolean served = isServed(from.getStatus());
        Boolean varPrice = from.isVarPrice();
        boolean safeVarPrice = varPrice != null ? varPrice.booleanValue() : false;
        List<NetworkMqttOrderItem.MenuOption> orderItemOptions = from.getOrderItemOptions();
        ArrayList options = null;
        if (orderItemOptions != null) {
            // The source is a Collection, so collectionSizeOrDefault returns its size and the list
            // is presized to hold every mapped option; the mapped options keep the source order.
            ArrayList mappedOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderItemOptions, 10));
            Iterator<NetworkMqttOrderItem.MenuOption> optionIterator = orderItemOptions.iterator();
            while (optionIterator.hasNext()) {
                mappedOptions.add(OrderItemOptionMapper.INSTANCE.mapOrderItemOption(optionIterator.next()));
            }
            options = mappedOptions;
        }
        List<NetworkMqttOrderItem.ExcludeIngredient> excludeIngredients = from.getExcludeIngredients();
        ArrayList ingredients = null;
        if (excludeIngredients != null) {
            ingredients = new ArrayList(CollectionsKt.collectionSizeOrDefault(excludeIngredients, 10));
            Iterator<NetworkMqttOrderItem.ExcludeIngredient> ingredientIterator = excludeIngredients.iterator();
            while (ingredientIterator.hasNext()) {
                ingredients.add(IngredientMapper.INSTANCE.mapIngredient(ingredientIterator.next()));
            }
        }
        String comment = from.getComment();
        String safeComment = comment == null ? "" : comment;
        Double unitPrice = from.getUnitPrice();
        double safeUnitPrice = unitPrice != null ? unitPrice.doubleValue() : 0.0d;
        boolean canceled = isCanceled(from.getStatus());
        Boolean varPriceSet = from.getVarPriceSet();
        boolean safeVarPriceSet = varPriceSet != null ? varPriceSet.booleanValue() : false;
        List<NetworkMqttOrderItem.PartialCancellationHistories> partialCancellationHistories = from.getPartialCancellationHistories();
        // Declared as List so that the empty-list fallback below can be stored in the same
        // variable.
        List cancellations = null;
        if (partialCancellationHistories != null) {
            cancellations = new ArrayList(CollectionsKt.collectionSizeOrDefault(partialCancellationHistories, 10));
            Iterator<NetworkMqttOrderItem.PartialCancellationHistories> cancellationIterator = partialCancellationHistories.iterator();
            while (cancellationIterator.hasNext()) {
                cancellations.add(PartialCancellationMapper.INSTANCE.mapPartialCancellation(cancellationIterator.next()));
            }
        }
        // Unlike options and ingredients, a missing cancellation history becomes an empty list, so
        // this mapper never passes null as the cancellations of an OrderItem.
        if (cancellations == null) {
            cancellations = CollectionsKt.emptyList();
        }
        Date createdAt = from.getCreatedAt();
        if (createdAt == null) {
            // Each fallback is a separate new Date(), so an item missing both timestamps can get
            // creation and update times a few milliseconds apart.
            createdAt = new Date();
        }
        Date createdDate = createdAt;
        Date updatedAt = from.getUpdatedAt();
        if (updatedAt == null) {
            updatedAt = new Date();
        }
        Date updatedDate = updatedAt;
        Date deletedAt = from.getDeletedAt();
        // Arguments are positional and must follow the OrderItem constructor order; the fifteenth
        // argument is always the constant 0 and is not read from the source.
        return new OrderItem(safeId, safeOrderId, safeMenuId, safeMenuName, menuSecondaryName, safePricePerItem, safeQuantity, served, safeVarPrice, options, ingredients, safeComment, safeUnitPrice, canceled, 0, safeVarPriceSet, cancellations, createdDate, updatedDate, deletedAt);
    }

    /**
     * The null check returns false before the enum comparison; isCanceled below follows the same
     * pattern for CANCELED.
     */
    private final boolean isServed(NetworkMqttOrderItem.OrderItemStatus status) {
        if (status == null) {
            return false;
        }
        return status == NetworkMqttOrderItem.OrderItemStatus.SERVED;
    }

    private final boolean isCanceled(NetworkMqttOrderItem.OrderItemStatus status) {
        if (status == null) {
            return false;
        }
        return status == NetworkMqttOrderItem.OrderItemStatus.CANCELED;
    }
}
