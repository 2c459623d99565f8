/*
 * Contract for menu item storage: the inherited Retrier operations for MenuItemEntity, plus
 * item-detail lookup by id and bulk link insertion.
 */
package app.menu2;

import app.retry.Retrier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public abstract class MenuItemDao extends Retrier<MenuItemEntity> {
     public abstract Object findById(long id, Continuation<? super MenuItemDetails> $completion);

     public abstract Object insertCrossRefs(List<MenuItemOptionGroupLink> crossRefs,
             Continuation<? super Unit> $completion);
}
