/*
 * Builds the navigation actions that leave the search-menu screen. One goes to the menu option
 * screen with a menu id, a table id and a selected order id. One goes to the send-order screen
 * with a table id. One pops the back stack. Each action returns its ActionIds value and writes its
 * fields into a new Bundle on every getArguments call. The Companion factory is the entry point,
 * and its $default form and the mask constructors fill omitted arguments with 0 or an empty
 * string.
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

public final class SearchMenuNavDirections {

    /**
     * A value object, so two actions with equal menu id, table id and order id are equal and hash
     * alike.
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
            this.actionId = ActionIds.actionSearchMenuFragmentToMenuOptionFragment;
        }


        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // The keys "menuId", "tableId" and "orderSelectedId" are the names under which the
            // three values are passed to the destination.
            Bundle result = new Bundle();
            result.putLong("menuId", this.menuId);
            result.putLong("tableId", this.tableId);
            result.putString("orderSelectedId", this.orderSelectedId);
            return result;
        }

        /**
         * Each bit in mask replaces one argument with its default: bit 1 sets menuId to 0, bit 2
         * sets tableId to 0, and bit 4 sets orderSelectedId to "". For example, mask 5 keeps only
         * the passed tableId.
         */
        public ToMenuOptionAction(long menuId, long tableId, String orderSelectedId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0L : menuId, (mask & 2) != 0 ? 0L : tableId, (mask & 4) != 0 ? "" : orderSelectedId);
        }

        public ToMenuOptionAction() {
            // Mask 7 sets all three bits, so the null string becomes "" and both ids become 0.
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
            // For example, with menuId 1 and tableId 2 this gives (1*31 + 2)*31 +
            // orderSelectedId.hashCode(), which is 1023 plus the string's hash.
            return (Long.hashCode(this.menuId)*31 + Long.hashCode(this.tableId)) * 31 + this.orderSelectedId.hashCode();
        }

        @NotNull
        public String toString() {
            return "ActionSearchMenuFragmentToMenuOptionFragment(menuId=" + this.menuId + ", tableId=" + this.tableId + ", orderSelectedId=" + this.orderSelectedId + ")";
        }
    }

    private static final class ToSendOrderAction implements NavDirections {

        private final long tableId;
        private final int actionId;

        /**
         * The action id is fixed, so every instance navigates to the send-order screen and differs
         * only by table.
         */
        public ToSendOrderAction(long tableId) {
            this.tableId = tableId;
            this.actionId = ActionIds.actionSearchMenuFragmentToSendOrderFragment;
        }


        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putLong("tableId", this.tableId);
            return result;
        }

        public ToSendOrderAction(long tableId, int mask, DefaultConstructorMarker marker) {
            // Bit 1 of mask replaces tableId with 0. The no-argument constructor passes 1 to get
            // that default.
            this((mask & 1) != 0 ? 0L : tableId);
        }

        public ToSendOrderAction() {
            this(0L, 1, (DefaultConstructorMarker)null);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ToSendOrderAction)) {
                return false;
            } else {
                ToSendOrderAction that = (ToSendOrderAction)other;

                return  this.tableId == that.tableId;
            }
        }


        public int hashCode() {
            return Long.hashCode(this.tableId);
        }


        @NotNull
        public String toString() {
            return "ActionSearchMenuFragmentToSendOrderFragment(tableId=" + this.tableId + ")";
        }
    }

    public static final class ActionFactory {

        private ActionFactory(){}

        /**
         * Uses the same mask bits as the constructor: 1 for menuId, 2 for tableId, 4 for
         * orderSelectedId. For example, mask 6 keeps menuId and sends tableId 0 and an empty order
         * id. handler is never read.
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
            return  new SearchMenuNavDirections.ToMenuOptionAction(menuId, tableId, orderSelectedId);
        }

        @NotNull
        public final NavDirections toSendOrderFragment(long tableId) {
            return new SearchMenuNavDirections.ToSendOrderAction(tableId);
        }

        @NotNull
        public final NavDirections toPopBackStack() {
            // Carries only the action id, so its arguments are empty.
            return new ActionOnlyNavDirections(ActionIds.actionSearchMenuFragmentPopBackStack);
        }
    }

    public static final ActionFactory Companion = new ActionFactory();
}
