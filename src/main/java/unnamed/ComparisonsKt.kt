package unnamed

/**
 * Compares two values using the specified [compareTo operator][Comparable.compareTo].
 * A `null` value is considered less than any non-null value.
 */

public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // This also returns 0 when both are null.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1

    // Throws ClassCastException if the runtime types cannot be compared.
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * One shared NaturalOrderComparator instance is cast to every T.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
