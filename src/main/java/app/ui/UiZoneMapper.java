/*
 * Stateless singleton that copies a Zone's id and name into a new UiZone.
 */
package app.ui;

import app.model.Zone;
import kotlin.jvm.internal.Intrinsics;

public final class UiZoneMapper {
    public static final UiZoneMapper INSTANCE = new UiZoneMapper();

    private UiZoneMapper() {
    }

    public UiZone map(Zone zone) {
        // The null check reports the parameter under the name "from".
        Intrinsics.checkNotNullParameter(zone, "from");
        return new UiZone(zone.getId(), zone.getName());
    }
}
