/*
 * Gives the scan screen its one navigation action as NavDirections with no arguments. Callers
 * reach it through the static Companion, and the outer class cannot be instantiated.
 */
package me.melderix.foodstory.staff.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation directions from the QR scan screen: once paired, on to the PIN screen.
 */
public final class ScanQrCodeFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private ScanQrCodeFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The action id is the only thing it carries; the navigation graph resolves where that
         * action leads.
         */
        public final NavDirections actionScanQrCodeFragmentToMainFragment() {
            return new ActionOnlyNavDirections(R.id.action_scanQrCodeFragment_to_mainFragment);
        }
    }
}
