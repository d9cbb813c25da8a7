/*
 * Waits baseDelayMillis times two to the power of the attempt count, then invokes function; base
 * 500 at count 3 waits 4000 ms.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.delay

private suspend fun RetryDelayJob(
    attemptCounter: AtomicInteger,
    policy: AdsManager,
    function: () -> Unit
) {
    val timeOut = (
        policy.baseDelayMillis *
            2.0f.pow(attemptCounter.getAndIncrement())
        ).toLong()
    delay(timeOut)
    function.invoke()
}
