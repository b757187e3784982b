package semaphore

/** Segment [id] of a semaphore's waiter queue, linked after [prev], with [pointers] references to it. */
internal class SemaphoreSegment(
    @JvmField val id: Long,
    @JvmField val prev: SemaphoreSegment?,
    @JvmField val pointers: Int,
)
