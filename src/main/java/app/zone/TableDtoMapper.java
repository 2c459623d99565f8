/*
 * Stateless singleton that copies branch id, table id, bill id, host and owner version from a
 * GetQrCodeMobileOrderForm into the network form for a mobile-order QR code, unchanged and in that
 * order.
 */
package app.zone;

import app.network.NetworkQrCodeMobileOrderForm;

import form.GetQrCodeMobileOrderForm;

import kotlin.jvm.internal.Intrinsics;

public final class TableDtoMapper {

	public static final TableDtoMapper INSTANCE = new TableDtoMapper();

	private TableDtoMapper() {
	}

	public NetworkQrCodeMobileOrderForm toTable(GetQrCodeMobileOrderForm from) {
		Intrinsics.checkNotNullParameter(from, "from");
		var branchId = from.getBranchId();
		var tableId = from.getTableId();
		var billId = from.getBillId();
		var host = from.getHost();
		var ownerVersion = from.getOwnerVersion();
		return new NetworkQrCodeMobileOrderForm(branchId, tableId, billId, host, ownerVersion);
	}
}
