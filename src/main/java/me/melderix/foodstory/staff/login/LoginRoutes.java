package me.melderix.foodstory.staff.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import navigation.ActionIds;

/**
 * Navigation directions for the login flow. Each getter returns a new action without arguments.
 */
public final class LoginRoutes {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored; this constructor only lets the static field build the single
         * Companion.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final NavDirections getStartRoute() {
            return new ActionOnlyNavDirections(ActionIds.START);
        }

        public final NavDirections getVerifyRoute() {
            return new ActionOnlyNavDirections(ActionIds.VERIFY);
        }

        public final NavDirections getResetRoute() {
            return new ActionOnlyNavDirections(ActionIds.RESET);
        }

        /**
         * The names LoginFragment calls: a paired staff member goes on to the PIN screen (start),
         * the primary button to the QR scan, the secondary button to the verification code.
         */
        public final NavDirections activeStaffAction() {
            return getStartRoute();
        }

        public final NavDirections primaryButtonAction() {
            return getResetRoute();
        }

        public final NavDirections secondaryButtonAction() {
            return getVerifyRoute();
        }
    }
}
