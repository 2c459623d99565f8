/*
 * Adds to Retrier<PackageEntity> suspend-style reads returning packages with their sub-packages
 * and menus, plus a call that clears the package table.
 */
package app.menu.db;

import kotlin.Unit;

import java.util.List;

import app.retry.Retrier;

public abstract class PackageDao extends Retrier<PackageEntity> {

    public abstract Object getAllPackages(kotlin.coroutines.Continuation<? super List<PackageWithSubPackage>> $completion);

    public abstract Object getPackageById(long id, kotlin.coroutines.Continuation<? super PackageWithSubPackage> $completion);

    public abstract Object deleteAll(kotlin.coroutines.Continuation<? super Unit> $completion);
}
