/*
 * Turns each upstream millisecond value into a countdown emitted once a second.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountdownFlow(private val upstream: Flow<Long>) {
    suspend fun collectTo(downstream: FlowCollector<Long>) {
        val coordinator = CountdownEmitter(downstream)
        this.upstream.collect(coordinator)
    }

    /** Emits the remaining milliseconds once per second until it reaches zero. */
    private class CountdownEmitter(private val downstream: FlowCollector<Long>) : FlowCollector<Long> {
        override suspend fun emit(value :Long) {
            var x = value
            // For example, 2500 emits 2500, 1500 and 500; a value of 0 or below emits nothing.
            while (x > 0) {
                downstream.emit(x)
                x -= 1000
                delay(1000)
            }
        }

    }
}
