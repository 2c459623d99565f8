/*
 * JvmName makes Java see these as static methods of NetworkResultCalls; each passes its arguments
 * unchanged to the extension form.
 */
@file:JvmName("NetworkResultCalls")

package app.network3

// The call forms `successOr(result, fallback)` and `successOrThrow(result)` of the extensions in
// NetworkResultExt.kt, for callers that pass the result as an argument.

fun <T> successOr(result: NetworkResult<T>, fallback: T): T = result.successOr(fallback)

fun <T> successOrThrow(result: NetworkResult<T>): T = result.successOrThrow()
