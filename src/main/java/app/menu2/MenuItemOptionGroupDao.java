/*
 * Contract for option group storage: the inherited Retrier operations for MenuOptionGroup, plus
 * lookup by id returning the group with its options, bulk link insertion and deleteAll.
 */
package app.menu2;

import app.retry.Retrier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public abstract class MenuItemOptionGroupDao extends Retrier<MenuOptionGroup> {
     public abstract Object findById(long id,
             Continuation<? super MenuOptionGroupWithMenuOptions> $completion);

     public abstract Object insertCrossRefs(List<MenuOptionGroupEntity> crossRefs,
             Continuation<? super Unit> $completion);

     public abstract Object deleteAll(Continuation<? super Unit> $completion);
}
