/*
 * Only Success yields data: successOr returns the fallback for both Failure and Progress, and
 * successOrThrow throws for either.
 */
package app.network3

/** The data of a success, else [fallback]. */
fun <T> NetworkResult<T>.successOr(fallback: T): T =
    if (this is NetworkResult.Success) data else fallback

/** The data of a success; a failure throws its exception. */
fun <T> NetworkResult<T>.successOrThrow(): T = when (this) {
    is NetworkResult.Success -> data
    is NetworkResult.Failure -> throw exception
    NetworkResult.Progress -> throw IllegalStateException("The result is still in progress")
}
