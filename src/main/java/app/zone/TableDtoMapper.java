package app.zone;

import app.network.NetworkQrCodeMobileOrderForm;

import form.GetQrCodeMobileOrderForm;

import kotlin.jvm.internal.Intrinsics;

public final class TableDtoMapper {

	public static final TableDtoMapper INSTANCE = new TableDtoMapper();

	private TableDtoMapper() {
	}

	/**
	 * Copies five fields one to one; argument order must match the NetworkQrCodeMobileOrderForm
	 * constructor.
	 */
	public NetworkQrCodeMobileOrderForm toTable(GetQrCodeMobileOrderForm from) {
		Intrinsics.checkNotNullParameter(from, "from");
		var id = from.getId();
		var name = from.getName();
		var zoneId = from.getZoneId();
		var order = from.getOrder();
		var sequence = from.getSequence();
		return new NetworkQrCodeMobileOrderForm(id, name, zoneId, order, sequence);
	}
}
