/*
 * Exception carrying an ErrorCode, whose name also becomes the exception's message.
 */
package app.bill

import app.network4.ErrorCode

/**
 * A bill event that the restaurant's side refused; [errorCode] picks the dialog that explains it.
 */
class BillEventException(errorType: ErrorCode) : Exception(errorType.name) {
    val errorCode: ErrorCode = errorType
}
