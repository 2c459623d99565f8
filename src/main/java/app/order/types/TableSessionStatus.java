package app.order.types;

import aa.c_2;

public enum TableSessionStatus {
    /**
     * Tag strings run 0 to 9 in declaration order and must stay as written if constants are
     * reordered.
     */
    @c_2("0")
    UNSPECIFIED,
    @c_2("1")
    PENDING,
    @c_2("2")
    OPENED,
    @c_2("3")
    CLOSED,
    @c_2("4")
    CLOSED_TIMEOUT,
    @c_2("5")
    CLOSED_DRAWER_CLOSED,
    @c_2("6")
    CLOSED_ERROR,
    @c_2("7")
    BILLING,
    @c_2("8")
    PAID,
    @c_2("9")
    MERGED
}
