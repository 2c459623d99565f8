package app.zone;

import app.model.DiningType;

import app.network.NetworkTableSessionType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Translates a domain DiningType into the matching network table-session type.
 */
public final class TableTypeMapper {

	public static final NetworkTableSessionType toTableType(DiningType diningType) {
		// A null dining type is rejected before the switch.
		Intrinsics.checkNotNullParameter(diningType, "<this>");
		NetworkTableSessionType tableSessionType;
		switch (diningType) {
			case ALA_CARTE:
				tableSessionType = NetworkTableSessionType.ALA_CARTE;
				break;
			case BUFFET:
				tableSessionType = NetworkTableSessionType.BUFFET;
				break;
			// Any constant besides ALA_CARTE and BUFFET lands here and throws, so adding a dining
			// type requires a new case.
			default:
				throw new NoWhenBranchMatchedException();
		}

		return tableSessionType;
	}
}
