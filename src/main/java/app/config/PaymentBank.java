package app.config;

import aa.c_2;

/**
 * The codes are numeric strings; the constant names keep mixed case.
 */
public enum PaymentBank {
    @c_2("12") KBank,
    @c_2("13") SCB,
}
