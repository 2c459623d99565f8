package app.request;

import aa.c_2;

/**
 * Each constant is tagged with a distinct string code, "0" to "2".
 */
public enum ServiceRequestType {
    @c_2(value = "0") UNSPECIFIED,
    @c_2(value = "1") CALL_STAFF,
    @c_2(value = "2") QR_PAYMENT
}
