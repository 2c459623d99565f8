/*
 * Sub-package DAO type; adds nothing to Retrier<SubPackageEntity>.
 */
package app.menu.db;

import app.retry.Retrier;

public abstract class SubPackageDao extends Retrier<SubPackageEntity> {
}
