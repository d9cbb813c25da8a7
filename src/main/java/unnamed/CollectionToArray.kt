/*
 * Copies a collection into an array without trusting its reported size. Both methods size the
 * array from size(), fill it from the iterator, trim it when fewer elements arrive and grow it by
 * about half when more arrive. The first builds a new array or returns the shared empty one. The
 * second fills the caller's array when it is large enough, and otherwise creates a new array of
 * the same component type.
 */
package unnamed

import java.util.Objects

object CollectionToArray {
    /**
     * Shared zero-length result, so every empty call returns this same instance.
     */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

    /**
     * Largest size a growing result array is allowed to reach.
     */
    private const val MAX_SIZE: Int = Int.MAX_VALUE - 2

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var result = arrayOfNulls<Any>(size)
                var i = 0
                while (true) {
                    result[i++] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }

                        // The collection grew while iterating: enlarge by about half
                        var newSize = (i * 3 + 1) ushr 1
                        // Growing from i=10 gives (31 ushr 1)=15. Near Int.MAX_VALUE the product
                        // overflows and newSize is not larger than i, so growth is capped at
                        // MAX_SIZE; once that size is full, OutOfMemoryError is thrown.
                        if (newSize <= i) {
                            if (i >= MAX_SIZE) {
                                throw OutOfMemoryError()
                            }
                            newSize = MAX_SIZE
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // The iterator gave fewer elements than size() reported, so the array is
                        // trimmed to the i written: size 5 with 3 elements gives a length-3 array.
                        return result.copyOf(i)
                    }
                }
            }
        }
        // Reached when size() is 0, even if the iterator would yield elements, or when the
        // iterator starts empty.
        return EMPTY_ARRAY
    }

    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
        val target: Array<Any?> = Objects.requireNonNull(array)
        val size = collection.size
        if (size == 0) {
            if (target.isNotEmpty()) target[0] = null
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // Reflection keeps the caller's component type, so a String array target yields a
                // String array result.
                var result: Array<Any?> = if (size <= target.size) {
                    target
                } else {
                    java.lang.reflect.Array.newInstance(
                        target.javaClass.componentType,
                        size
                    ) as Array<Any?>
                }
                var i = 0
                while (true) {
                    result[i++] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }

                        // The collection grew while iterating: enlarge by about half
                        var newSize = (i * 3 + 1) ushr 1
                        if (newSize <= i) {
                            if (i >= MAX_SIZE) {
                                throw OutOfMemoryError()
                            }
                            newSize = MAX_SIZE
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        if (result === target) {
                            // Mark the end of the elements inside the caller's array
                            target[i] = null
                            return target
                        }
                        return result.copyOf(i)
                    }
                }
            }
            if (target.isNotEmpty()) target[0] = null
        }
        return target
    }
}
