/*
 * Supplies the navigation action to the logout destination: the companion's one getter wraps
 * ActionIds.LOGOUT in an argument-free ActionOnlyNavDirections, built fresh on each call, and
 * VerificationCodeFragment navigates with it on a next event.
 */
package me.melderix.foodstory.staff.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import navigation.ActionIds;

public final class LogoutRoutes {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final NavDirections getLogoutRoute() {
            return new ActionOnlyNavDirections(ActionIds.LOGOUT);
        }
    }
}
