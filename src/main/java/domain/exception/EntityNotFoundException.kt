package domain.exception

import app.error.AppException

/** A menu entity (group, item) the app asked for is not there; [message] is the server's text if any. */
class EntityNotFoundException(message: String? = null) : AppException(message ?: "Entity Not Found")
