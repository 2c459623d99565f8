/*
 * Stateless singleton that converts an OpenTableForm into the network form used to open a table.
 * Header, time stamp, employee, table and order ids become strings through String.valueOf. Names,
 * order type, flags, order time, reference id and guest amount are copied as they are.
 */
package app.zone;

import app.network.NetworkOpenTableForm;

import form.OpenTableForm;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantDtoMapper {

	public static final RestaurantDtoMapper INSTANCE = new RestaurantDtoMapper();

	private RestaurantDtoMapper() {
	}

	/**
	 * Only the table, order and employee ids become strings; the other fields copy unchanged.
	 */
	public NetworkOpenTableForm toRestaurant(OpenTableForm from) {
		Intrinsics.checkNotNullParameter(from, "from");
		// Besides the ids, the header and time stamp are also converted to strings here.
		var header = String.valueOf(from.getHeader());
		var timeStamp = String.valueOf(from.getTimeStamp());
		var employeeId = String.valueOf(from.getEmployeeId());
		var tableId = String.valueOf(from.getTableId());
		var tableName = from.getTableName();
		var employeeName = from.getEmployeeName();
		var orderType = from.getOrderType();
		var orderId = String.valueOf(from.getOrderId());
		var isReader = from.isReader();
		var orderTime = from.getOrderTime();
		var referenceId = from.getReferenceId();
		var guestAmount = from.getGuestAmount();
		var isFromOwner = from.isFromOwner();
		// Arguments follow the network form's constructor order, table, order and employee ids
		// first and header second to last, not the order the values were read in.
		return new NetworkOpenTableForm(tableId, orderId, employeeId, tableName, employeeName, guestAmount, orderTime, timeStamp, orderType, isReader, isFromOwner, header, referenceId);
	}
}
