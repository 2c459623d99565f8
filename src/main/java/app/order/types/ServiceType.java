package app.order.types;

import aa.c_2;

public enum ServiceType {
    /**
     * Tag strings run 0, 1, 2 in declaration order and must stay as written if constants are
     * reordered.
     */
    @c_2("0")
    UNSPECIFIED,
    @c_2("1")
    CALL_STAFF,
    @c_2("2")
    QR_PAYMENT
}
