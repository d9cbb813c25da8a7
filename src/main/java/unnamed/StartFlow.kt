/*
 * Runs action on a SafeCollector that wraps the downstream collector and calls releaseIntercepted
 * even if action throws. It then collects upstream into the original collector.
 */
package unnamed

class StartFlow<T>(
    private val action: suspend FlowCollector<T>.() -> Unit,
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        SafeCollector(collector, kotlin.coroutines.coroutineContext).apply {
            try {
                action()
            } finally {
                releaseIntercepted()
            }
        }
        upstream.collect(collector)
    }
}
