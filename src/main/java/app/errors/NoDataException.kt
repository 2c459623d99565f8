package app.errors

import app.error.AppException

/** The branch's packages are not there (no answer from the owner API, or no stored package). */
class NoDataException : AppException("No Data")
