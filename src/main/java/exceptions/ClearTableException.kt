package exceptions

/** Opening a table ended with the table to be cleared (the open-table screen clears its input). */
class ClearTableException(message: String? = null) : Exception(message)
