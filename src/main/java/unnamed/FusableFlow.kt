package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A flow that can be fused with a context, a channel capacity and a buffer overflow strategy.
 */
interface FusableFlow<T> : Flow<T> {

        /**
         * Every parameter has a default, so a caller can pass just the one it changes.
         */
        fun fuse(context: CoroutineContext = EmptyCoroutineContext,
                 // -3 requests the optional channel capacity
                 capacity: Int = -3,
                 onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Flow<T>
    }
