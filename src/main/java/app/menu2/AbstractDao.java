/*
 * Abstract DAO for menu groups built on Retrier<MenuGroup>. Subclasses implement the three suspend
 * operations declared here, each completing through the given Continuation the way compiled Kotlin
 * suspend functions do.
 */
package app.menu2;

import app.retry.Retrier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * The menu_group DAO. Reads return MenuGroupRecord, the group with its items and active times. These
 * methods return Object and take a Continuation because they are Kotlin suspend functions.
 */
public abstract class AbstractDao extends Retrier<MenuGroup> {
     public abstract Object getAll(Continuation<? super List<MenuGroupRecord>> $completion);

     /**
      * Completes with null when no group has this id.
      */
     public abstract Object findById(long id, Continuation<? super MenuGroupRecord> $completion);

     public abstract Object deleteAll(Continuation<? super Unit> $completion);
}
