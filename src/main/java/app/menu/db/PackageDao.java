package app.menu.db;

import bc.a0_2;

import java.util.List;

import app.retry.Retrier;

public abstract class PackageDao extends Retrier<PackageEntity> {

    public abstract Object getAllPackages(fc.d_2<? super List<PackageWithSubPackage>> $completion);

    /**
     * Completes with null when no package row has the given id.
     */
    public abstract Object getPackageById(long id, fc.d_2<? super PackageWithSubPackage> $completion);

    public abstract Object deleteAll(fc.d_2<? super a0_2> $completion);
}
