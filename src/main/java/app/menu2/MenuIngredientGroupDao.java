/*
 * Contract for ingredient group storage: it inherits the Retrier operations for
 * MenuIngredientGroup and adds bulk link insertion and deleteAll.
 */
package app.menu2;

import app.retry.Retrier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public abstract class MenuIngredientGroupDao extends Retrier<MenuIngredientGroup> {
     public abstract Object insertCrossRefs(List<MenuIngredientGroupLink> crossRefs,
             Continuation<? super Unit> $completion);

     public abstract Object deleteAll(Continuation<? super Unit> $completion);
}
