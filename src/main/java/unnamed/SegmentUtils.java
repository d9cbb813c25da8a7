package unnamed;

public final class SegmentUtils {

    /**
     * A sentinel value stored as the next link of a closed list.
     */
    public static final Symbol CLOSED_SENTINEL = new Symbol("CLOSED");

    /**
     * Follows the next links to the tail of the list and marks the tail as closed.
     * Returns the tail node.
     */
    public static <N extends ConcurrentLinkedListNode<N>> N close(N node) {
        // Start iterating over the next nodes, trying to close the whole list.
        N segment = node;
        // The loop ends only when it finds the sentinel or closes the tail itself; a failed mark
        // retries.
        while (true) {
            Object next = ConcurrentLinkedListNode._access$getNextOrClosed(segment);
            if (next == CLOSED_SENTINEL) {
                // The list is already closed, finish.
                return segment;
            }

            // Any link that is not the sentinel is either a node or null.
            N nextSegment = (N) next;
            if (nextSegment == null) {
                // Try to mark current segment as closed.
                // If this fails, the current tail has changed, so we should re-read the `next` field.
                if (segment.markAsClosed()) return segment;
            } else {
                // Iterate over the list and change the `segment` variable.
                segment = nextSegment;
            }
        }
    }

    /**
     * Follows the links from startFrom to the first segment that is not removed and whose id is
     * at least the given id, creating new segments where none exist yet. Returns the closed
     * sentinel if the list is closed.
     */
    public static <S extends Segment<S>> Object findSegmentInternal(
    S startFrom,
    long id, Function2<? super Long, ? super S, ? extends S> createSegment) {
        S curr = startFrom;
        // When the loop ends, the segment is not removed and its id is at least the requested id.
        while (curr.id < id || curr.isRemoved()) {
            // Try to move to the next segment w/o creating the new one.
            Object next = ConcurrentLinkedListNode._access$getNextOrClosed(curr);

            if (next == CLOSED_SENTINEL) {
                // All segments are closed.
                return SegmentOrClosed.constructor_impl(CLOSED_SENTINEL);
            }

            S nextSegment = (S) next;
            // A new segment gets the current id plus one, so created ids are consecutive.
            if (nextSegment == null) {
                // The next segment has not been created yet, so try to create the new one.
                S newTail = createSegment.invoke(curr.id + 1, curr);
                // Try to add our new segment
                // If we successfully added, then move to the newly created segment.
                if (curr.trySetNext(newTail)) {
                    // A segment removed while it was the tail is unlinked now that it has a
                    // successor.
                    if (curr.isRemoved()) {
                        curr.remove();
                    }
                    // If trySetNext failed, curr is unchanged and the created segment is dropped;
                    // the next pass reads the link another thread set.
                    curr = newTail;
                }
            } else {
                // Move to the existing next segment
                curr = nextSegment;
            }
        }

        // The result wraps either the found segment or the closed sentinel.
        return SegmentOrClosed.constructor_impl(curr);
    }
}
