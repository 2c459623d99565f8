/*
 * Models a network call's outcome as one of three states: success with data, failure with its
 * throwable, or in progress.
 */
package app.network3

sealed class NetworkResult<out ResultType> {
    data class Success<out ResultType>(val data: ResultType) : NetworkResult<ResultType>()
    /**
     * Typed as Nothing, so through the covariant out parameter one Failure fits any NetworkResult
     * of any type.
     */
    data class Failure(val exception: Throwable) : NetworkResult<Nothing>()
    object Progress : NetworkResult<Nothing>()

    val isSuccess: Boolean get() = this is Success<ResultType>

    val isFailure: Boolean get() = this is Failure

    val isProgress: Boolean get() = this is Progress

    /**
     * Failure prints only the exception message, not its type or stack.
     */
    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Failure -> "Failure[exception=${exception.message}]"
            is Progress -> "Progress"
        }
    }
}
