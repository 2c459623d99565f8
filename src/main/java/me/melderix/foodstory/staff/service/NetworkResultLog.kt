/*
 * Reduces a NetworkResult to a nullable value, so a null return can mean progress or a logged
 * failure, and callers can't tell which.
 */
package me.melderix.foodstory.staff.service

import app.network3.NetworkResult
import logging.Logger

/** The data of a success; a failure is logged and, like progress, gives null. */
internal fun <T> NetworkResult<T>.dataOrLog(): T? = when (this) {
    is NetworkResult.Success -> data
    is NetworkResult.Failure -> null.also { Logger.e(exception) }
    NetworkResult.Progress -> null
}
