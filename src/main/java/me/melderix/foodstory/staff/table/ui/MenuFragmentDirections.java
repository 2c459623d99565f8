/*
 * Builds the NavDirections the menu screen uses to move to the menu-option, search-menu and
 * send-order screens. Callers go through the shared ActionFactory, whose methods wrap the
 * arguments in one private value class per destination. Each class fixes its action id from
 * ActionIds in its constructor and packs its fields into a fresh Bundle on every getArguments
 * call, under keys the destination screens must read. In all three classes the no-arg constructor
 * defaults the ids to 0, and equals and hashCode cover the arguments but not the action id.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import java.util.Objects;

import app.nav.ActionIds;

/**
 * Navigation actions from the menu screen of the Table section.
 *
 * This object provides the NavDirections factories for navigating between screens.
 */
public final class MenuFragmentDirections {

    /**
     * Shared stateless factory. The action classes are private, so callers can only get actions
     * through these methods.
     */
    public static final ActionFactory actionFactory = new ActionFactory();


    /**
     * ActionFactory holds no state and has a private constructor, so the single actionFactory
     * instance is the only one.
     */
    public static final class ActionFactory {

        private ActionFactory(){}

        /**
         * The three values go into the bundle under the keys "menuId", "tableId" and
         * "orderSelectedId". The destination must read those same keys.
         */
        public final androidx.navigation.NavDirections createMenuOptionAction(final long menuId, final long tableId, final String orderSelectedId) {
            return new MenuOptionAction(menuId, tableId, orderSelectedId);
        }

        /**
         * Defaulting form of createMenuOptionAction: bit 1 of mask gives menuId 0, bit 2 tableId 0
         * and bit 4 an empty orderSelectedId.
         */
        public static androidx.navigation.NavDirections createMenuOptionActionWithDefaults(final ActionFactory factory, final long menuId, final long tableId, final String orderSelectedId, final int mask, final Object marker) {
            // Each mask bit swaps one argument for its default and leaves the others as given. For
            // example, mask 5 (1 | 4) with menuId 7, tableId 3 and "a" yields menuId 0, tableId 3
            // and "".
            return factory.createMenuOptionAction((mask & 1) != 0 ? 0L : menuId, (mask & 2) != 0 ? 0L : tableId, (mask & 4) != 0 ? "" : orderSelectedId);
        }

        /**
         * Passes only the table id, which the search screen receives under "tableId".
         */
        public final androidx.navigation.NavDirections createSearchMenuAction(final long tableId) {
            return new SearchMenuAction(tableId);
        }

        /**
         * Same single-argument form as createSearchMenuAction, but routed through the send-order
         * action id.
         */
        public final androidx.navigation.NavDirections createSendOrderAction(final long tableId) {
            return new SendOrderAction(tableId);
        }

    }

    /**
     * Value type. equals and hashCode cover all three arguments. actionId is fixed per class, so
     * two instances with the same values compare equal.
     */
    private static final class MenuOptionAction implements androidx.navigation.NavDirections {


        public MenuOptionAction(final long menuId,final long tableId,final String orderSelectedId) {
            this.menuId = menuId;
            this.tableId = tableId;
            this.orderSelectedId = orderSelectedId;
            // The action id comes from ActionIds rather than from a constructor argument, so every
            // MenuOptionAction targets the same destination.
            actionId = ActionIds.actionMenuToMenuOption;
        }

        /**
         * Gives zero ids and an empty orderSelectedId.
         */
        public MenuOptionAction(){
            this(0,0,"");
        }

        private final long menuId;

        private final long tableId;

        private final String orderSelectedId;

        private final int actionId;

        @Override
        public int getActionId(){
            // Returns the id fixed in the constructor, which the navigation library uses to look
            // up the destination.
            return actionId;
        }


        @Override
        public Bundle getArguments(){
            // Builds a new Bundle on each call, so a caller can change the result without
            // affecting this action.
            Bundle args = new Bundle();
            args.putLong("menuId", this.menuId);
            args.putLong("tableId", this.tableId);
            args.putString("orderSelectedId", this.orderSelectedId);
            return args;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MenuOptionAction)) return false;
            MenuOptionAction that = (MenuOptionAction) other;
            // The checks run from menuId to tableId to orderSelectedId and stop at the first
            // difference. Objects.equals lets two null ids compare equal.
            if (!(this.menuId == that.menuId)) return false;
            if (!(this.tableId == that.tableId)) return false;
            if (!Objects.equals(this.orderSelectedId, that.orderSelectedId)) return false;
            return true;
        }
        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier chain. For example, menuId 1 and tableId 2 give 31*1+2
            // = 33, then 33*31 = 1023 plus the string's hash.
            int result = Long.hashCode(menuId);
            result = 31 * result + Long.hashCode(tableId);
            result = 31 * result + orderSelectedId.hashCode();
            return result;
        }
        @Override
        public String toString() {
            return "ActionMenuFragmentToMenuOptionFragment(menuId=" + menuId + ", tableId=" + tableId + ", orderSelectedId=" + orderSelectedId + ")";
        }
    }

    /**
     * Same pattern as MenuOptionAction, with tableId as the only argument and the only field
     * compared.
     */
    private static final class SearchMenuAction implements androidx.navigation.NavDirections {


        public SearchMenuAction(final long tableId) {
            this.tableId = tableId;
            actionId = ActionIds.actionMenuToSearchMenu;
        }

        public SearchMenuAction(){
            this(0);
        }

        private final long tableId;

        private final int actionId;

        @Override
        public int getActionId(){
            return actionId;
        }


        @Override
        public Bundle getArguments(){
            Bundle args = new Bundle();
            args.putLong("tableId", this.tableId);
            return args;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Only the instanceof check and tableId decide equality. actionId needs no check
            // because every SearchMenuAction carries actionMenuToSearchMenu.
            if (!(other instanceof SearchMenuAction)) return false;
            SearchMenuAction that = (SearchMenuAction) other;
            if (!(this.tableId == that.tableId)) return false;
            return true;
        }
        @Override
        public int hashCode() {
            // Long.hashCode folds the 64-bit id into 32 bits by XOR of its two halves, so tableId
            // 5 hashes to 5 and equal ids always hash equal.
            return Long.hashCode(tableId);
        }
        @Override
        public String toString() {
            return "ActionMenuFragmentToSearchMenuFragment(tableId=" + tableId + ")";
        }
    }

    /**
     * Same pattern as SearchMenuAction. Only the action id differs.
     */
    private static final class SendOrderAction implements androidx.navigation.NavDirections {


        public SendOrderAction(final long tableId) {
            this.tableId = tableId;
            actionId = ActionIds.actionMenuToSendOrder;
        }

        public SendOrderAction(){
            this(0);
        }

        private final long tableId;

        private final int actionId;

        @Override
        public int getActionId(){
            return actionId;
        }


        @Override
        public Bundle getArguments(){
            // The send-order screen reads the id under "tableId", the same key the search screen
            // uses.
            Bundle args = new Bundle();
            args.putLong("tableId", this.tableId);
            return args;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // A SendOrderAction never equals a SearchMenuAction, even with the same tableId,
            // because each class checks instanceof its own type.
            if (!(other instanceof SendOrderAction)) return false;
            SendOrderAction that = (SendOrderAction) other;
            if (!(this.tableId == that.tableId)) return false;
            return true;
        }
        @Override
        public int hashCode() {
            return Long.hashCode(tableId);
        }
        @Override
        public String toString() {
            return "ActionMenuFragmentToSendOrderFragment(tableId=" + tableId + ")";
        }
    }

}
