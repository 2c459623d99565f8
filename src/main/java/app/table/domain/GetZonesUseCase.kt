/*
 * Takes Unit and forwards to TableRepository.getZones, so whether the server is called is decided
 * there, not in this class.
 */
package app.table.domain

import app.model.Zone
import coroutines.UseCase

/**
 * The zones of the branch (fetched from the server when none are kept yet).
 */
class GetZonesUseCase(
    private val tableRepository: TableRepository
) : UseCase<Unit, List<Zone>>() {

    override suspend fun execute(parameters: Unit): List<Zone> {
        return tableRepository.getZones()
    }
}
