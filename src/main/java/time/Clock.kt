package time

/** Source of monotonic time in milliseconds. */
interface Clock {
  fun elapsedRealtime(): Long
}
