/*
 * Builds a SemaphoreSegment from id and previous segment, third argument 0.
 */
package semaphore

internal object SegmentCreatorRef : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?) =
        SemaphoreSegment(id, prev, 0)
}
