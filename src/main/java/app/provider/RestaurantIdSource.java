/*
 * Contract returning the current restaurant identifier as text.
 */
package app.provider;

/**
 * Access to the current restaurant/branch key.
 */
public interface RestaurantIdSource {
    String getRestaurantId();
}
