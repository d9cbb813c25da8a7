/*
 * Emits the stored countdown value from the preference once into the collector.
 */
package unnamed

import co.solvaza.rokuremote.database.MySharePreference
import kotlinx.coroutines.flow.FlowCollector

suspend fun remainingTimeFlow(
    collector: FlowCollector<Long>,
    preference: MySharePreference,
) {
    collector.emit(preference.remainingTimeCountdown)
}
