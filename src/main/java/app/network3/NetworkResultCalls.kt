package app.network3

/** [successOr] in the call form `successOr(result, fallback)`. */
fun <T> successOr(result: NetworkResult<T>, fallback: T): T = result.successOr(fallback)

/** [successOrThrow] in the call form `successOrThrow(result)`. */
fun <T> successOrThrow(result: NetworkResult<T>): T = result.successOrThrow()
