/*
 * Holds an order's id, table session id and items in final fields, and builds equality, hash code
 * and text form from all three.
 */
package app.order.model;

import app.bill.OrderItem;

import java.util.List;
import java.util.Objects;

public final class Order {
    private final String orderId;
    private final String tableSessionId;
    private final List<OrderItem> orderItems;

    public Order(String orderId, String tableSessionId, List<OrderItem> orderItems) {
        this.orderId = orderId;
        this.tableSessionId = tableSessionId;
        this.orderItems = orderItems;
    }

    public final List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public final String getTableSessionId() {
        return tableSessionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Order)) {
            return false;
        }
        Order other = (Order) o;
        if (!Objects.equals(orderId, other.orderId)) {
            return false;
        }
        if (!Objects.equals(tableSessionId, other.tableSessionId)) {
            return false;
        }
        // List equality compares items pairwise in order, so the same items listed differently
        // make two orders unequal.
        if (!Objects.equals(orderItems, other.orderItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on each field, so all three must be non-null; field
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (orderId.hashCode() * 31 + tableSessionId.hashCode()) * 31 + orderItems.hashCode();
    }

    @Override
    public String toString() {
        return "Order(orderId=" + orderId + ", tableSessionId=" + tableSessionId + ", orderItems=" + orderItems + ")";
    }
}
