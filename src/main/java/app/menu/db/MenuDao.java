/*
 * Menu-package DAO type; it adds no members to Retrier<MenuPackageEntity>.
 */
package app.menu.db;

import app.retry.Retrier;

public abstract class MenuDao extends Retrier<MenuPackageEntity> {
}
