package dispatch

/** Hands queued items on to whoever handles them. */
interface Dispatcher {
    fun dispatch(item: DispatchItem)
}
