package exceptions

/** Opening a table ended with the table to be shown instead (the open-table screen navigates). */
class NavigateException(message: String? = null) : Exception(message)
