/*
 * Abstract DAO that adds a bulk delete of ingredient rows to what Retrier<MenuIngredient>
 * declares; the delete completes through the Continuation.
 */
package app.menu2;

import app.retry.Retrier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Write access for menu_ingredient. deleteAll is a Kotlin suspend function.
 */
public abstract class MenuIngredientDao extends Retrier<MenuIngredient> {
     public abstract Object deleteAll(Continuation<? super Unit> $completion);
}
