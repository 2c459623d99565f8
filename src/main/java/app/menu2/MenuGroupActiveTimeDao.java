/*
 * Abstract base that adds a bulk delete of active-time rows to the members inherited from
 * Retrier<MenuGroupActiveTime>; MenuGroupActiveTimeDaoImpl is its Room implementation.
 */
package app.menu2;

import app.retry.Retrier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Write access for menu_group_active_time. Reads go through the menu group DAO, which attaches the
 * rows to each MenuGroupRecord.
 */
public abstract class MenuGroupActiveTimeDao extends Retrier<MenuGroupActiveTime> {
     public abstract Object deleteAll(Continuation<? super Unit> $completion);
}
