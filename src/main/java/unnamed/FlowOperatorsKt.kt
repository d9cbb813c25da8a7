/*
 * Flow builders and operators as top-level functions, each passing its receiver and arguments
 * unchanged to a helper object (FlowBuilders, FlowBuffers, FlowCatches and others) and returning
 * that object's result. No function here holds state or adds logic beyond supplying default
 * argument values.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** Flows **/

public fun <T> flow(
    @BuilderInference block: suspend FlowCollector<T>.() -> Unit
): Flow<T> = FlowBuilders.flow(block)

public fun <T> callbackFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> =
    FlowBuilders.callbackFlow(block)

public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>) =
    FlowEmits.emitAll(this, channel)

/** Buffer the Flow **/
public fun <T> Flow<T>.buffer(capacity: Int): Flow<T> =
    FlowBuffers.buffer(this, capacity)

/**
 * A call such as buffer(64) resolves to the single-parameter overload above, because Kotlin
 * prefers a candidate that needs no default arguments. This overload runs when onBufferOverflow is
 * passed or when no argument is given, which supplies Channel.BUFFERED and BufferOverflow.SUSPEND.
 */
public fun <T> Flow<T>.buffer(
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Flow<T> = FlowBuffers.buffer(this, capacity, onBufferOverflow)

public fun <T> Flow<T>.conflate(): Flow<T> = FlowBuffers.conflate(this)

public fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> =
    FlowBuffers.flowOn(this, context)

/** Catches **/
public suspend fun <T> Flow<T>.catchImpl(
    collector: FlowCollector<T>,
): Throwable? = FlowCatches.catchImpl(this, collector)


public fun <T> Flow<T>.catch(
    action: suspend FlowCollector<T>.(cause: Throwable) -> Unit
): Flow<T> = FlowCatches.catch(this, action)

public fun <T> Flow<T>.retryWhen(
    predicate: suspend FlowCollector<T>.(cause: Throwable, attempt: Long) -> Boolean
): Flow<T> = FlowCatches.retryWhen(this, predicate)

/** Debounces **/
public fun <T> Flow<T>.debounce(
    timeoutMillisSelector: (T) -> Long
): Flow<T> = FlowDebounces.debounce(this, timeoutMillisSelector)


/** Distincts **/
public fun <T> Flow<T>.distinctUntilChanged(): Flow<T> =
    FlowDistincts.distinctUntilChanged(this)

/** Emitter **/
public fun <T> Flow<T>.onStart(
    action: suspend FlowCollector<T>.() -> Unit
): Flow<T> = FlowEmitters.onStart(this, action)

/**
 * Not a suspend function, so it can be called from any code holding a collector; the check itself
 * is left to FlowEmitters.
 */
public fun FlowCollector<*>.ensureActive() {
    FlowEmitters.ensureActive(this)
}

/**
 * The declared SharedFlow return type hides the mutating members from callers at compile time.
 */
public fun <T> MutableSharedFlow<T>.asSharedFlow(): SharedFlow<T> {
    return SharedFlows.asSharedFlow(this)
}

public fun <T> MutableStateFlow<T>.asStateFlow(): StateFlow<T> {
    return SharedFlows.asStateFlow(this)
}
