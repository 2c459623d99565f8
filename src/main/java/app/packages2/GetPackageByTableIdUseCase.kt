/*
 * Looks up the bill by the given id and, when it carries a packageId, loads that package from the
 * package repository.
 */
package app.packages2

import app.bill3.BillRepository
import app.packages3.ServicePackage
import coroutines.UseCase

/**
 * The buffet package of a table's bill, or null when the bill has none.
 */
class GetPackageByTableIdUseCase(
    private val billRepository: BillRepository,
    private val packageRepository: PackageRepository
) : UseCase<Long, ServicePackage?>() {

    override suspend fun execute(parameters: Long): ServicePackage? {
        // A null packageId returns null before the package repository is called at all.
        val packageId = billRepository.getBillById(parameters).packageId ?: return null
        return packageRepository.getPackageById(packageId)
    }
}
