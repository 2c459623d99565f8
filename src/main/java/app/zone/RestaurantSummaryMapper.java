package app.zone;

import app.network.NetworkCreateTableSessionForm;

import form.OpenTableForm;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantSummaryMapper {

	public static final RestaurantSummaryMapper INSTANCE = new RestaurantSummaryMapper();

	private RestaurantSummaryMapper() {
	}

	public NetworkCreateTableSessionForm toSummary(OpenTableForm from) {
		Intrinsics.checkNotNullParameter(from, "from");
		var orderId = from.getOrderId();
		var tableId = from.getHeader();
		var orderType = from.getReferenceId();
		// The employee name must hold a decimal integer; otherwise parseInt throws
		// NumberFormatException.
		var employeeId = Integer.parseInt(from.getEmployeeName());
		var tableSessionType = TableTypeMapper.toTableType(from.getBillIdChildReference());
		// The fixed arguments here do not depend on the form.
		return new NetworkCreateTableSessionForm(false, orderId, tableId, orderType, employeeId, tableSessionType, 0, from.getTableId(), 65, null);
	}
}
