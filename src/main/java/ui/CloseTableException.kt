package ui

/** Opening a table ended with the table to be closed (the open-table screen closes). */
class CloseTableException(message: String? = null) : Exception(message)
