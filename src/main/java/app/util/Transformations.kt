/*
 * Forwards both calls to lifecycle's LiveData extensions, so the result updates as source changes
 * and switchMap follows whichever LiveData the transform last returned.
 */
package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/**
 * `Transformations.map(source) { .. }` for Kotlin callers: lifecycle's own Transformations is a
 * Kotlin file facade, which Kotlin code can't name.
 */
object Transformations {

    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

    fun <X, Y> switchMap(source: LiveData<X>, transform: (X) -> LiveData<Y>?): LiveData<Y> = source.switchMap(transform)
}
