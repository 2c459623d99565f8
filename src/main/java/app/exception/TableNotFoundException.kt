package app.exception

import app.error.AppException

/** No table with that id is stored. */
class TableNotFoundException : AppException("Table Not Found")
