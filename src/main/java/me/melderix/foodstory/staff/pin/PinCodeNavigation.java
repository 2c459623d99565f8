/*
 * Holds the navigation direction from the PIN screen to home. The companion's createNavGraph
 * returns an action-only direction for ActionIds.TO_HOME, which PinCodeFragment navigates with
 * whenever navigateHome emits.
 */
package me.melderix.foodstory.staff.pin;

import actions.ActionIds;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

// PIN码页面的导航Action描述。
public final class PinCodeNavigation {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections createNavGraph() {
            return new ActionOnlyNavDirections(ActionIds.TO_HOME);
        }
    }
}
