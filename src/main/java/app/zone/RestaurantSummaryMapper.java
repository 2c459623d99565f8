/*
 * Stateless singleton that builds the network request for creating a table session from an
 * OpenTableForm. It copies branch, table, zone and reference ids, parses the guest amount into an
 * int, and translates the dining type through TableTypeMapper.
 */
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
		var branchId = from.getBranchId();
		var tableId = from.getTableId();
		var zoneId = from.getZoneId();
		// The guest amount must hold a decimal integer; otherwise parseInt throws
		// NumberFormatException.
		var guestAmount = Integer.parseInt(from.getGuestAmount());
		// Any dining type other than the two TableTypeMapper handles throws
		// NoWhenBranchMatchedException here, so the request is never built.
		var tableSessionType = TableTypeMapper.toTableType(from.getTableSessionType());
		return new NetworkCreateTableSessionForm(false, branchId, tableId, zoneId, guestAmount, tableSessionType, 1, from.getReferenceId());
	}
}
