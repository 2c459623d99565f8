package app.zone;

import app.network.NetworkOpenTableForm;

import form.OpenTableForm;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantDtoMapper {

	public static final RestaurantDtoMapper INSTANCE = new RestaurantDtoMapper();

	private RestaurantDtoMapper() {
	}

	/**
	 * Only header, timeStamp and employeeId become strings; the other fields copy unchanged.
	 */
	public NetworkOpenTableForm toRestaurant(OpenTableForm from) {
		Intrinsics.checkNotNullParameter(from, "from");
		// String.valueOf turns a null object into the text "null", not a null string.
		var header = String.valueOf(from.getHeader());
		var timeStamp = String.valueOf(from.getTimeStamp());
		var employeeId = String.valueOf(from.getEmployeeId());
		var billId = from.getBillId();
		var tableName = from.getTableName();
		var employeeName = from.getEmployeeName();
		var orderType = from.getOrderType();
		var host = from.getHost();
		var isReader = from.isReader();
		var zoneId = from.getZoneId();
		var tableSessionType = from.getTableSessionType();
		var guestAmount = from.getGuestAmount();
		var isFromOwner = from.isFromOwner();
		return new NetworkOpenTableForm(header, timeStamp, employeeId, billId, tableName, employeeName, orderType, host, isReader, zoneId, tableSessionType, guestAmount, isFromOwner);
	}
}
