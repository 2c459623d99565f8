/*
 * Keeps service packages in the local database across three DAOs and reads them back as domain
 * objects. setPackage replaces the package rows, then inserts every package's sub-packages and
 * menu items as flat lists. Reads map package rows back through ZoneWithTablesMapper. clear
 * empties only the package table.
 */
package privilege

import app.errors.NoDataException
import app.mapper6.MenuItemDtoMapper
import app.mapper6.TableToDtoMapper
import app.mapper6.ZoneToDtoMapper
import app.mapper6.ZoneWithTablesMapper
import app.menu.db.MenuDao
import app.menu.db.PackageDao
import app.menu.db.SubPackageDao
import app.packages3.PackageItem
import app.packages3.ServicePackage
import app.packages3.SubPackage

class LocalPackageDataSourceImpl(
    private val packageDao: PackageDao,
    private val subPackageDao: SubPackageDao,
    private val menuPackageDao: MenuDao
) : LocalPackageDataSource {
    override suspend fun clear() {
        packageDao.deleteAll()
    }

    /**
     * Throws NoDataException when the DAO finds no row for id, so this method never returns null.
     */
    override suspend fun getPackageByPackageId(id: Long): ServicePackage? {
        return packageDao.getPackageById(id)?.let { ZoneWithTablesMapper.map(it) } ?: throw NoDataException()
    }

    override suspend fun getPackage(): List<ServicePackage> {
        return packageDao.getAllPackages().map {
            ZoneWithTablesMapper.map(it)
        }
    }

    /**
     * The package rows are wiped before the insert, so each call replaces the cached set.
     * Sub-packages from all packages go into one list: two packages with 2 and 3 sub-packages give
     * a single insertAll of 5 rows.
     */
    override suspend fun setPackage(packages: List<ServicePackage>) {
        packageDao.deleteAll()

        packageDao.insertAll(packages.map {
            ZoneToDtoMapper.map(it)
        })

        val subPackages = mutableListOf<SubPackage>()
        packages.forEach {
            subPackages.addAll(it.subPackages)
        }

        subPackageDao.insertAll(subPackages.map {
            MenuItemDtoMapper.map(it)
        })

        val menus = mutableListOf<PackageItem>()
        packages.forEach {
            menus.addAll(it.menus)
        }

        menuPackageDao.insertAll(menus.map {
            TableToDtoMapper.map(it)
        })
    }
}
