/*
 * Forwards the zone id to TableRepository.getTables and returns its list as it is, with no
 * filtering or checks here.
 */
package app.table.domain

import app.model.Table
import coroutines.UseCase

/**
 * The tables of one zone, by the zone's id.
 */
class GetTablesUseCase(
    private val tableRepository: TableRepository
) : UseCase<Long, List<Table>>() {

    override suspend fun execute(parameters: Long): List<Table> {
        return tableRepository.getTables(parameters)
    }
}
