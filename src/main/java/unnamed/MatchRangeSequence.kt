/*
 * Splits input into the ranges that lie between successive matches, lazily. Each iterator asks
 * getNextMatch for an (index, length) pair starting at its search position. It yields the span
 * from the end of the previous match up to that index, and finally the remainder up to lastIndex.
 * hasNext and next share a one-item lookahead that calculateNext fills.
 */
package unnamed

internal class MatchRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null

        // A startIndex outside the input is clamped, so -5 starts at 0.
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter: Int = 0

        private fun calculateNext() {
            // A negative search index means the tail range was already produced, so iteration
            // ends.
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With limit 2, the first call yields one split range and the second call yields
                // the rest whole. The length check ends the sequence after a zero-length match at
                // the very end.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // A match at currentStartIndex yields an empty range.
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // Next search start is moved by one if we are matching a zero-length
                        // substring.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }

                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }
}
