package app.zone;

import app.model.Table;

import app.network.NetworkTable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a domain Table from a network table plus the zone id and sequence carried by TableParams.
 * A missing id becomes -1, a missing name the empty string, and missing guest limits 0, so the
 * Table never receives those nulls. ZoneMapper calls it once for each kept table in a zone.
 */
public final class TableMapper {

	public static final TableMapper INSTANCE = new TableMapper();

	private TableMapper() {
	}

	public Table toTable(TableParams from) {
		Intrinsics.checkNotNullParameter(from, "from");
		var id = from.getTable().getId();
		// Despite its name, this variable holds the table id; a table with no id gets -1. name2
		// holds the display name.
		var name = id != null ? id : -1L;
		var name2 = from.getTable().getName();
		if (name2 == null) {
			name2 = "";
		}

		var zoneId = from.getZoneId();
		var minGuest = from.getTable().getMinGuest();
		// Unset guest limits become 0. A table with only a max of 4 maps to min 0, max 4.
		var rendererMinGuest = minGuest != null ? minGuest : 0;
		var maxGuest = from.getTable().getMaxGuest();
		var rendererMaxGuest = maxGuest != null ? maxGuest : 0;
		var sequence = from.getSequence();
		// The id goes first and the name third, with the zone id between them, matching the Table
		// constructor.
		return new Table(name, zoneId, name2, rendererMinGuest, rendererMaxGuest, sequence);
	}

	/**
	 * Immutable value holder for one conversion: the network table, the id of its zone and its
	 * position among the zone's kept tables. equals and hashCode cover all three fields.
	 */
	public static final class TableParams {
		private final NetworkTable table;
		private final long zoneId;
		private final int sequence;

		/**
		 * A null table is rejected; zone id and sequence are stored without checks.
		 */
		public TableParams(NetworkTable getTable, long id, int sequence) {
			Intrinsics.checkNotNullParameter(getTable, "table");
			this.table = getTable;
			this.zoneId = id;
			this.sequence = sequence;
		}

		public final int getSequence() {
			return this.sequence;
		}

		public final NetworkTable getTable() {
			return this.table;
		}

		public final long getZoneId() {
			return this.zoneId;
		}

		public String toString() {
			return "Params(table=" + this.table + ", zoneId=" + this.zoneId + ", sequence=" + this.sequence + ')';
		}

		public int hashCode() {
			// Combines the three field hashes with the multiplier 31, so params equal under equals
			// always hash the same.
			return ((this.table.hashCode() * 31 + Long.hashCode(this.zoneId)) * 31 + Integer.hashCode(this.sequence));
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof TableParams)) {
				return false;
			} else if (!Intrinsics.areEqual(this.table, ((TableParams) other).table)) {
				return false;
			} else if (this.zoneId != ((TableParams) other).zoneId) {
				return false;
			} else {
				return this.sequence == ((TableParams) other).sequence;
			}
		}
	}
}
