package app.config;

import aa.c_2;

/**
 * The codes are lowercase strings that differ from the constant names.
 */
public enum Platform {
    @c_2("android") ANDROID,
    @c_2("ios") IOS,
}
