package app.table.exception

import app.error.AppException

/** The owner API did not send the branch's zones and tables. */
class GetZoneException(message: String) : AppException(message)
