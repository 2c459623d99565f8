/*
 * Holds one boxed constant, and the private constructor keeps the class from being instantiated.
 */
package app.config;

/**
 * Order constants of the staff app. MOBILE_ORDER_KEY is the order key the staff mobile path
 * reports: orders from this app are order type 1, as in NetworkCreateTableSessionForm.
 */
public final class OrderConstants {
    public static final Integer MOBILE_ORDER_KEY = 1;

    private OrderConstants() {
    }
}
