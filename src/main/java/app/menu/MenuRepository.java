/*
 * Suspend-style access to menu data. Each method takes a Continuation as its last parameter and
 * returns Object, following the Kotlin coroutine convention; the result is menu items, menu
 * groups, option-group payloads, or bare completion.
 */
package app.menu;

import kotlin.Unit;

import domain.model.MenuGroup;
import domain.model.MenuItem;

import kotlin.coroutines.Continuation;

import domain.menu.MenuOptionGroupPayload;

import java.util.List;

public abstract interface MenuRepository {

	Object getOrder(long id, Continuation<? super MenuItem> completion);

	Object getStore(Continuation<? super Unit> completion);

	Object fetchMenu(boolean config, Continuation<? super Unit> completion);

	Object getTables(Continuation<? super List<MenuGroup>> completion);

	Object getReceipt(long id, Continuation<? super MenuOptionGroupPayload> completion);

	Object getTable(long id, Continuation<? super MenuGroup> completion);
}
