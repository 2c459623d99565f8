/*
 * Inserts items first and retries those whose insert id is -1, singly through update or in bulk
 * through onFailures.
 */
package app.retry

abstract class Retrier <T> {
    abstract suspend fun insertAndReturnId(item: T) : Long
    abstract suspend fun insertAll(items: List<T>) : List<Long>
    abstract suspend fun update(item: T)
    abstract suspend fun onFailures(items: List<T>)

    // An attempt result of -1 marks a failed item
    open suspend fun process(item: T) {
        val attempt = insertAndReturnId(item)
        if (attempt == -1L) {
            update(item)
        }
    }

    open suspend fun processAll(items: List<T>) {
        // Relies on insertAll returning one id per item, in order: ids [5, -1, 7] send only
        // items[1] to onFailures.
        val attempts = insertAll(items)
            .mapIndexed { index, i -> index to i }
            .filter { it.second == -1L }
            .map { items[it.first] }
        if (attempts.isNotEmpty()) {
            onFailures(attempts)
        }
    }
}
