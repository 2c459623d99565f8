package app.exception

import app.error.AppException

/** No zone is stored for that table. */
class ZoneNotFoundException : AppException("Zone Not Found")
