/*
 * Adds a blocking lookup of one option row by order id, option id and group name.
 */
package app.bill2;

import app.retry.Retrier;

public abstract class OrderOptionDao extends Retrier<OrderOptionEntity> {
    public abstract OrderOptionEntity findOption(String orderId, long optionId, String optionGroupName);
}
