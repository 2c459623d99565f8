package app.config;

import aa.c_2;

/**
 * Each code lives in its annotation, not the name; codes here skip "1".
 */
public enum RestaurantType {
    @c_2("0") FULL_RESTAURANT,
    @c_2("2") BUFFET,
}
