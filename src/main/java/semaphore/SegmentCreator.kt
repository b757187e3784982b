/*
 * Links each new SemaphoreSegment to the previous one, always passing 0 as the third argument.
 */
package semaphore

/** Stateless segment factory */
internal object SegmentCreator : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?) =
        SemaphoreSegment(id, prev, 0)
}
