package app.order.types;

import aa.c_2;

public enum OrderStateCode {
    /**
     * Each constant's int value equals its tag string, so getValue and the tag always agree.
     */
    @c_2("0")
    UNSPECIFIED(0),
    @c_2("1")
    CREATED(1),
    @c_2("2")
    ACCEPTED(2),
    @c_2("3")
    CANCELED_TIME_OUT(3),
    @c_2("4")
    CANCELED_OWNER_ERROR(4),
    @c_2("5")
    CANCELED_DRAWER_CLOSED(5);

    private final int value;

    OrderStateCode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
