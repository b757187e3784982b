package dispatch

/** An item queued for a [Dispatcher]. */
interface DispatchItem
