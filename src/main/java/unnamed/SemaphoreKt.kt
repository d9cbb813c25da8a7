/*
 * Holds semaphore tuning values read through systemProp, defaulting to 100 spin cycles and 16 per
 * segment, plus four named marker values; createSegment builds a segment from an id and its
 * predecessor.
 */
package unnamed

@JvmField
val MAX_SPIN_CYCLES = systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100)
@JvmField
val PERMIT: jc3 = jc3("PERMIT")
@JvmField
val TAKEN: jc3 = jc3("TAKEN")
@JvmField
val BROKEN: jc3 = jc3("BROKEN")
@JvmField
val CANCELLED: jc3 = jc3("CANCELLED")
@JvmField
val SEGMENT_SIZE = systemProp("kotlinx.coroutines.semaphore.segmentSize", 16)

private fun createSegment(id: Long, prev: nz2?) = nz2(id, prev, 0)
