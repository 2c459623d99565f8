package app.zone;

import app.model.Table;
import app.model.Zone;

import app.network.NetworkTable;
import app.network.NetworkZone;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton that builds a domain Zone from a network zone and its display position. It
 * keeps only tables whose isTable value is 0, numbers them from 0 in list order, and converts each
 * through TableMapper with the zone's id. A missing id becomes -1 and a missing uuid or name the
 * empty string.
 */
public final class ZoneMapper {

	public static final ZoneMapper INSTANCE = new ZoneMapper();

	private ZoneMapper() {
	}

	public Zone toZone(ZoneParams from) {
		Intrinsics.checkNotNullParameter(from, "from");
		var tables = from.getZone().getTables();
		int index = 0;
		List<NetworkTable> filteredTables;
		// A zone with no table list maps to a Zone with an empty table list.
		if (tables != null) {
			filteredTables = new ArrayList<>();
			for (Object element : tables) {
				var table = (NetworkTable) element;
				Integer isTable = table.isTable();
				// Only a non-null isTable equal to 0 keeps a table. For isTable values 0, 1, null,
				// 0, the first and last are kept.
				if (isTable != null && isTable.intValue() == 0) {
					filteredTables.add(table);
				}
			}
		} else {
			filteredTables = CollectionsKt.emptyList();
		}

		var zoneId = from.getZone().getId();
		// The same defaulted id is handed to every table, so a zone without an id yields tables
		// whose zone id is also -1.
		long id = zoneId != null ? zoneId : -1L;
		var uuid = from.getZone().getUuid();

		if (uuid == null) uuid = "";

		var zoneName = from.getZone().getName();

		if (zoneName == null) zoneName = "";

		var renderedZonePosition = from.getPosition();
		// filteredTables is a collection, so the list is sized to the number of kept tables; the
		// default of 10 is not used.
		ArrayList<Table> mappedTables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredTables, 10));
		for (NetworkTable table : filteredTables) {
			int nextIndex = index + 1;
			// index goes negative only if the count wraps past Integer.MAX_VALUE, in which case
			// the overflow is reported as an exception.
			if (index < 0) CollectionsKt.throwIndexOverflow();
			// The sequence counts kept tables only. In the 0, 1, null, 0 example the two kept
			// tables get sequences 0 and 1.
			mappedTables.add(TableMapper.INSTANCE.toTable(new TableMapper.TableParams(table, id, index)));
			index = nextIndex;
		}
		return new Zone(id, uuid, zoneName, renderedZonePosition, mappedTables);
	}

	/**
	 * Immutable value holder pairing a network zone with its display position; equals and hashCode
	 * cover both fields.
	 */
	public static final class ZoneParams {
		private final NetworkZone zone;
		private final int position;

		public ZoneParams(NetworkZone getZone, int position) {
			// A null zone is rejected; the position is stored as given.
			Intrinsics.checkNotNullParameter(getZone, "zone");
			this.zone = getZone;
			this.position = position;
		}

		public final int getPosition() {
			return this.position;
		}

		public final NetworkZone getZone() {
			return this.zone;
		}

		public String toString() {
			return "Params(zone=" + this.zone + ", position=" + this.position + ')';
		}

		public int hashCode() {
			// Combines the zone hash and position with the multiplier 31, consistent with equals.
			return (this.zone.hashCode() * 31 + Integer.hashCode(this.position));
		}

		public boolean equals(Object other) {
			if (this == other) return true;
			else if (!(other instanceof ZoneParams)) return false;
			else if (!Intrinsics.areEqual(this.zone, ((ZoneParams) other).zone)) return false;
			 else {
				return this.position == ((ZoneParams) other).position;
			}
		}
	}
}
