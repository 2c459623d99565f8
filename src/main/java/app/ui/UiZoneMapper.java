package app.ui;

import app.model.Zone;
import oc.m;

public final class UiZoneMapper {
    public static final UiZoneMapper INSTANCE = new UiZoneMapper();

    private UiZoneMapper() {
    }

    /**
     * Stateless, so the shared INSTANCE serves every caller, and each call returns a new UiZone.
     */
    public UiZone map(Zone zone) {
        m.g(zone, "from");
        return new UiZone(zone.getId(), zone.getName());
    }
}
