package app.order.types;

import aa.c_2;

public enum OrderStatus {
    /**
     * Tag strings run 0 to 4; unlike OrderStateCode there is no constant for 5.
     */
    @c_2("0")
    UNSPECIFIED,
    @c_2("1")
    CREATED,
    @c_2("2")
    ACCEPTED,
    @c_2("3")
    CANCELED_TIME_OUT,
    @c_2("4")
    CANCELED_OWNER_ERROR
}
