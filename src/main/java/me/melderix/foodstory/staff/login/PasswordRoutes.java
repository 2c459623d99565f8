/*
 * Supplies the navigation action to the scan destination: the companion's one getter wraps
 * ActionIds.SCAN in an ActionOnlyNavDirections that carries no arguments, and each call builds a
 * new instance.
 */
package me.melderix.foodstory.staff.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import navigation.ActionIds;

public final class PasswordRoutes {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final NavDirections getScanRoute() {
            return new ActionOnlyNavDirections(ActionIds.SCAN);
        }
    }
}
