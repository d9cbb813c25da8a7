package unnamed

/**
 * Removes every element for which [predicate] returns [predicateResultToRemove].
 *
 * @return Whether any elements were removed.
 */
fun <T> MutableIterable<T>.removeWhere(predicate: (T) -> Boolean, predicateResultToRemove: Boolean) : Boolean {
    val iterator = iterator()
    var result = false
    while (iterator.hasNext()) {
        // The predicate runs once per element. Passing false removes the elements that do not
        // match.
        if (predicate(iterator.next()) == predicateResultToRemove) {
            iterator.remove()
            result = true
        }
    }
    return result
}

fun <T> MutableList<T>.removeLast() : T {
    // Fails with a clear message instead of removeAt(-1).
    if (isEmpty()) throw NoSuchElementException("List is empty.")
    return removeAt(lastIndex)
}

fun <T> MutableCollection<in T>.addAll(elements : Iterable<T>) : Boolean {
    // The member addAll takes precedence here, so this does not recurse.
    if(elements is Collection<T>) return addAll(elements)

    var result = false
    // True if any single add changed the collection. A set given only duplicates returns false.
    for(item in elements) if(add(item)) result = true
    return result
}

fun <T> MutableCollection<in T>.addAll(elements: Array<out T>): Boolean {
    // asList wraps the array as a view instead of copying it.
    return addAll(elements.asList())
}

fun <T> Iterable<T>.convertToListIfNotCollection(): Collection<T> {
    if (this is Collection<T>) return this
    return toList()
}

fun <T> MutableIterable<T>.removeAll(predicate: (T) -> Boolean): Boolean {
    return removeWhere(predicate, true)
}

fun <T> MutableCollection<in T>.retainAll(elements: Iterable<T>): Boolean {
    // Non-collection iterables are materialised so the member retainAll can be used.
    return retainAll(elements.convertToListIfNotCollection())
}


/**
 * Removes all elements of this MutableList that match the predicate.
 *
 * @param predicate: A function that takes in an element and returns true if it should
 * be removed from the list, and false if it should be kept.
 * @return Whether any elements were removed.
 */
fun <T> MutableList<T>.removeAll(predicate: (T) -> Boolean) : Boolean {
    // Without random access, indexed get is slow, so the iterator pass is used instead.
    if (this !is RandomAccess) {
        return removeWhere(predicate, predicateResultToRemove = true)
    }
    // Compact the kept elements to the front, then drop the tail
    var writeIndex = 0
    // For [1,2,3,4] removing evens, 1 and 3 move to indices 0 and 1, writeIndex ends at 2, then
    // indices 3 and 2 are removed.
    for (readIndex in 0..lastIndex) {
        val element = get(readIndex)
        if (predicate(element)) {
            continue
        }
        if (writeIndex != readIndex) {
            set(writeIndex, element)
        }
        writeIndex++
    }
    if (writeIndex < size) {
        // Removing from the end means no remaining elements are shifted.
        for (removeIndex in lastIndex downTo writeIndex) {
            removeAt(removeIndex)
        }
        return true
    }
    return false
}
