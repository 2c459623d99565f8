/*
 * Option storage contract: the inherited Retrier operations for MenuOption plus deleteAll.
 */
package app.menu2;

import app.retry.Retrier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class MenuOptionDao extends Retrier<MenuOption> {
     public abstract Object deleteAll(Continuation<? super Unit> $completion);
}
