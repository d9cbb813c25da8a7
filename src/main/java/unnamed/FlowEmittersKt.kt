/*
 * ensureActive throws for a ThrowingCollector; onStart defers to StartFlow.
 */
package unnamed

fun FlowCollector<*>.ensureActive() {
    if (this is ThrowingCollector) {
        throw NullPointerException()
    }
}

fun <T> Flow<T>.onStart(action: suspend FlowCollector<in T>.() -> Unit): Flow<T> =
    StartFlow(action, this)
