/*
 * A thin Kotlin layer over LiveDataCombineKt, where the combining itself happens. Each arity from
 * two to six comes as a receiver form and a plain form, and both pass their sources and function
 * through in order. On the JVM the receiver becomes the first argument, so both forms of an arity
 * share one signature; the receiver forms are therefore renamed with JvmName (combine2Of and so
 * on) to avoid a clash. The file is exposed to Java as LiveDataCombineFunctions, which leaves the
 * name LiveDataCombineKt to the Java class these functions call.
 */
@file:JvmName("LiveDataCombineFunctions")

package app.util

import androidx.lifecycle.LiveData

// The Kotlin forms of LiveDataCombineKt: callers write `a.combine2(b) { .. }` or `combine2(a, b) { .. }`.
// A value is emitted only once every source has delivered one.

@JvmName("combine2Of")
fun <A, B, R> LiveData<A>.combine2(second: LiveData<B>, combineFunction: (A, B) -> R): LiveData<R> =
    LiveDataCombineKt.combine2(this, second, combineFunction)

/**
 * Kotlin callers see this and the receiver form under the one name combine2; only Java sees the
 * renamed one.
 */
fun <A, B, R> combine2(first: LiveData<A>, second: LiveData<B>, combineFunction: (A, B) -> R): LiveData<R> =
    LiveDataCombineKt.combine2(first, second, combineFunction)

/**
 * Renamed like combine2Of so it does not clash with the plain combine3 below.
 */
@JvmName("combine3Of")
fun <A, B, C, R> LiveData<A>.combine3(
    second: LiveData<B>, third: LiveData<C>, combineFunction: (A, B, C) -> R
): LiveData<R> = LiveDataCombineKt.combine3(this, second, third, combineFunction)

fun <A, B, C, R> combine3(
    first: LiveData<A>, second: LiveData<B>, third: LiveData<C>, combineFunction: (A, B, C) -> R
): LiveData<R> = LiveDataCombineKt.combine3(first, second, third, combineFunction)

@JvmName("combine4Of")
fun <A, B, C, D, R> LiveData<A>.combine4(
    second: LiveData<B>, third: LiveData<C>, fourth: LiveData<D>, combineFunction: (A, B, C, D) -> R
): LiveData<R> = LiveDataCombineKt.combine4(this, second, third, fourth, combineFunction)

fun <A, B, C, D, R> combine4(
    first: LiveData<A>, second: LiveData<B>, third: LiveData<C>, fourth: LiveData<D>,
    combineFunction: (A, B, C, D) -> R
): LiveData<R> = LiveDataCombineKt.combine4(first, second, third, fourth, combineFunction)

@JvmName("combine5Of")
fun <A, B, C, D, E, R> LiveData<A>.combine5(
    second: LiveData<B>, third: LiveData<C>, fourth: LiveData<D>, fifth: LiveData<E>,
    combineFunction: (A, B, C, D, E) -> R
): LiveData<R> = LiveDataCombineKt.combine5(this, second, third, fourth, fifth, combineFunction)

fun <A, B, C, D, E, R> combine5(
    first: LiveData<A>, second: LiveData<B>, third: LiveData<C>, fourth: LiveData<D>, fifth: LiveData<E>,
    combineFunction: (A, B, C, D, E) -> R
): LiveData<R> = LiveDataCombineKt.combine5(first, second, third, fourth, fifth, combineFunction)

@JvmName("combine6Of")
fun <A, B, C, D, E, F, R> LiveData<A>.combine6(
    second: LiveData<B>, third: LiveData<C>, fourth: LiveData<D>, fifth: LiveData<E>, sixth: LiveData<F>,
    combineFunction: (A, B, C, D, E, F) -> R
): LiveData<R> = LiveDataCombineKt.combine6(this, second, third, fourth, fifth, sixth, combineFunction)

fun <A, B, C, D, E, F, R> combine6(
    first: LiveData<A>, second: LiveData<B>, third: LiveData<C>, fourth: LiveData<D>, fifth: LiveData<E>,
    sixth: LiveData<F>, combineFunction: (A, B, C, D, E, F) -> R
): LiveData<R> = LiveDataCombineKt.combine6(first, second, third, fourth, fifth, sixth, combineFunction)
