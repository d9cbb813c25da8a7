package co.solvaza.library.objects

import androidx.annotation.Keep

/**
 * Erased casts in toPair fail only later, where an element is used.
 */
@Keep
data class MyPair<T, R>(var first: T, var second: R) {
    // Unchecked: the caller picks the pair's element types
    @Suppress("UNCHECKED_CAST")
    fun <X, Y> toPair(): Pair<X, Y> = Pair(first as X, second as Y)
}
