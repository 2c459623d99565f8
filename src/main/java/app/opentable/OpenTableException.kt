package app.opentable

import app.error.AppException

/** The staff API refused to open the table; [error] is its error code, [errorMessage] its text. */
class OpenTableException(
    val error: String? = null,
    val errorMessage: String? = null,
) : AppException("Open Table Failed ${errorMessage ?: error.orEmpty()}")
