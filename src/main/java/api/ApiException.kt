package api

/**
 * A backend call that answered without the data asked for; [errorMessage] is the backend's own text
 * where it sent one.
 */
class ApiException(
    val errorMessage: String? = null,
    message: String? = errorMessage
) : Exception(message)
