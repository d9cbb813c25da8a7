/*
 * Maps a requested capacity and overflow policy to one of two channel implementations:
 * BufferedChannel when senders suspend on a full buffer, ConflatedBufferedChannel when a full
 * buffer drops elements instead. The special capacities from Channel.Factory are matched before
 * any ordinary value.
 */
package unnamed

import unnamed.Channel.Factory.BUFFERED
import unnamed.Channel.Factory.CONFLATED
import unnamed.Channel.Factory.RENDEZVOUS
import unnamed.Channel.Factory.UNLIMITED

public fun <E> Channel(
    capacity: Int = RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): Channel<E> =
    when (capacity) {
        RENDEZVOUS -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                BufferedChannel(RENDEZVOUS, onUndeliveredElement)
            else
                ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement) // support buffer overflow with buffered channel
        }
        CONFLATED -> {
            // CONFLATED is capacity 1 with DROP_OLDEST, so any other policy throws
            // IllegalArgumentException here.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement)
        }
        UNLIMITED -> BufferedChannel(UNLIMITED, onUndeliveredElement) // ignores onBufferOverflow: it has buffer, but never overflows
        // With a drop policy, BUFFERED gets capacity 1, not the default capacity.
        BUFFERED -> { // uses default capacity with SUSPEND
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, onUndeliveredElement)
            else
                ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement)
        }
        else -> {
            // For example, Channel(10, DROP_LATEST) gives ConflatedBufferedChannel(10,
            // DROP_LATEST).
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                BufferedChannel(capacity, onUndeliveredElement)
            else
                ConflatedBufferedChannel(capacity, onBufferOverflow, onUndeliveredElement)
        }
    }
