/*
 * Holds one immutable activity_log record of eight fields, checked for nulls once at construction
 * and then exposed only through getters. equals, hashCode and toString all cover every field, so
 * two entities match only when the id, every text field and createAt all agree.
 */
package database;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of activity_log: one tracked staff action with the connection state at that moment. value and
 * params may be null; an id of 0 lets SQLite assign a new id on insert.
 */
public final class ActivityLogEntity {
    /**
     * Part of equality, so two entities alike in every other field but with ids 0 and 5 are not
     * equal.
     */
    private final long id;
    private final String action;
    private final String category;
    private final String value;
    private final String params;
    private final String networkState;
    private final String mqttConnectionState;
    /**
     * A mutable java.util.Date held by reference and returned as is by getCreateAt; changing it
     * later changes what equals and hashCode give for this entity.
     */
    private final Date createAt;

    public ActivityLogEntity(long id, String action, String category, String value, String params,
            String networkState, String mqttConnectionState, Date createAt) {
        // Only action, category, networkState, mqttConnectionState and createAt are checked; a
        // null in any of them throws here before any field is set, while a null value or params
        // passes through.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(networkState, "networkState");
        Intrinsics.checkNotNullParameter(mqttConnectionState, "mqttConnectionState");
        Intrinsics.checkNotNullParameter(createAt, "createAt");
        this.id = id;
        this.action = action;
        this.category = category;
        this.value = value;
        this.params = params;
        this.networkState = networkState;
        this.mqttConnectionState = mqttConnectionState;
        this.createAt = createAt;
    }

    public final long getId() {
        return this.id;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getParams() {
        return this.params;
    }

    public final String getNetworkState() {
        return this.networkState;
    }

    public final String getMqttConnectionState() {
        return this.mqttConnectionState;
    }

    public final Date getCreateAt() {
        return this.createAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityLogEntity)) {
            return false;
        }
        ActivityLogEntity that = (ActivityLogEntity) other;
        // Intrinsics.areEqual treats two nulls as equal, which the nullable value and params need;
        // the cheap id comparison runs first and short-circuits the rest.
        return this.id == that.id && Intrinsics.areEqual(this.action, that.action)
                && Intrinsics.areEqual(this.category, that.category)
                && Intrinsics.areEqual(this.value, that.value)
                && Intrinsics.areEqual(this.params, that.params)
                && Intrinsics.areEqual(this.networkState, that.networkState)
                && Intrinsics.areEqual(this.mqttConnectionState, that.mqttConnectionState)
                && Intrinsics.areEqual(this.createAt, that.createAt);
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total multiplied by 31, in the same field order that
        // equals compares.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.action.hashCode();
        result = result * 31 + this.category.hashCode();
        // A null value or params contributes 0 instead of calling hashCode on null; the other
        // fields need no guard because the constructor rejected nulls for them.
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        result = result * 31 + (this.params == null ? 0 : this.params.hashCode());
        result = result * 31 + this.networkState.hashCode();
        result = result * 31 + this.mqttConnectionState.hashCode();
        return result * 31 + this.createAt.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityLogEntity(id=" + this.id + ", action=" + this.action + ", category="
                + this.category + ", value=" + this.value + ", params=" + this.params
                + ", networkState=" + this.networkState + ", mqttConnectionState="
                + this.mqttConnectionState + ", createAt=" + this.createAt + ')';
    }
}
