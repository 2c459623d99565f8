/*
 * Passes the id straight to TableRepository.getTableById and returns its table unchanged, adding
 * no checks of its own.
 */
package app.table.domain

import app.model.Table
import coroutines.UseCase

/**
 * One table of the branch, by its id.
 */
class GetTableUseCase(
    private val tableRepository: TableRepository
) : UseCase<Long, Table>() {

    override suspend fun execute(parameters: Long): Table {
        return tableRepository.getTableById(parameters)
    }
}
