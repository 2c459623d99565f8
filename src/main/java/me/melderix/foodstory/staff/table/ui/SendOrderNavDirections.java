/*
 * Builds the navigation actions that leave the send-order screen. One goes to the menu option
 * screen with a menu id, a table id and a selected order id, and the other pops the back stack.
 * The menu option action returns its ActionIds value and writes its three fields into a new Bundle
 * on every getArguments call. The Companion factory is the entry point, and its $default form and
 * the mask constructor fill omitted values with 0 or an empty string.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import navigation.ActionIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendOrderNavDirections {

    /**
     * A value object. Equality and hash use menu id, table id and order id, and the action id
     * comes from the send-order screen's entry in ActionIds.
     */
    private static final class ToMenuOptionAction implements NavDirections {

        private final long menuId;
        private final long tableId;
        private final String orderSelectedId;
        private final int actionId;

        public ToMenuOptionAction(long menuId, long tableId,@NotNull String orderSelectedId) {
            this.menuId = menuId;
            this.tableId = tableId;
            this.orderSelectedId = orderSelectedId;
            this.actionId = ActionIds.actionSendOrderFragmentToMenuOptionFragment;
        }


        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // The Bundle is rebuilt on every call, using the keys "menuId", "tableId" and
            // "orderSelectedId".
            Bundle result = new Bundle();
            result.putLong("menuId", this.menuId);
            result.putLong("tableId", this.tableId);
            result.putString("orderSelectedId", this.orderSelectedId);
            return result;
        }

        /**
         * Each bit in mask swaps in a default: 1 gives menuId 0, 2 gives tableId 0, and 4 gives
         * orderSelectedId "". For example, mask 3 keeps only the passed order id.
         */
        public ToMenuOptionAction(long menuId, long tableId, String orderSelectedId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0L : menuId, (mask & 2) != 0 ? 0L : tableId, (mask & 4) != 0 ? "" : orderSelectedId);
        }

        public ToMenuOptionAction() {
            // Mask 7 selects all three defaults, so the null string is replaced by "".
            this(0L, 0L, (String)null, 7, (DefaultConstructorMarker)null);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ToMenuOptionAction)) {
                return false;
            } else {
                ToMenuOptionAction that = (ToMenuOptionAction)other;
                if (this.menuId != that.menuId) {
                    return false;
                } else if (this.tableId != that.tableId) {
                    return false;
                } else {
                    return Objects.equals(this.orderSelectedId, that.orderSelectedId);
                }
            }
        }


        public int hashCode() {
            // For example, with menuId 0 and tableId 5 this gives (0*31 + 5)*31 +
            // orderSelectedId.hashCode(), which is 155 plus the string's hash.
            return (Long.hashCode(this.menuId)*31 + Long.hashCode(this.tableId)) * 31 + this.orderSelectedId.hashCode();
        }

        @NotNull
        public String toString() {
            return "ActionSendOrderFragmentToMenuOptionFragment(menuId=" + this.menuId + ", tableId=" + this.tableId + ", orderSelectedId=" + this.orderSelectedId + ")";
        }
    }

    public static final class ActionFactory {

        private ActionFactory(){}

        /**
         * Uses the same mask convention as the constructor, then delegates to
         * toMenuOptionFragment. handler is never read.
         */
        public static NavDirections toMenuOptionFragment$default(ActionFactory factory, long menuId, long tableId, String orderSelectedId, int mask, Object handler) {
            if ((mask & 1) != 0) {
                menuId = 0L;
            }

            if ((mask & 2) != 0) {
                tableId = 0L;
            }

            if ((mask & 4) != 0) {
                orderSelectedId = "";
            }

            return factory.toMenuOptionFragment(menuId, tableId, orderSelectedId);
        }

        @NotNull
        public final NavDirections toMenuOptionFragment(long menuId, long tableId, @NotNull String orderSelectedId) {
            return  new SendOrderNavDirections.ToMenuOptionAction(menuId, tableId, orderSelectedId);
        }


        @NotNull
        public final NavDirections toPopBackStack() {
            // Carries only the action id and no arguments.
            return new ActionOnlyNavDirections(ActionIds.actionSendOrderFragmentPopBackStack);
        }
    }

    public static final SendOrderNavDirections.ActionFactory Companion = new SendOrderNavDirections.ActionFactory();
}
