package delivery

object DeliveryFailures {
    /**
     * Calls [onUndelivered] with [element]. A failure is not thrown but returned: added as
     * suppressed to [previous] when there is one, else wrapped in a new exception. Returns
     * [previous] when the call succeeds.
     */
    @JvmStatic
    fun <E> callCatching(onUndelivered: (E) -> Unit, element: E, previous: RuntimeException?): RuntimeException? {
        try {
            onUndelivered(element)
        } catch (ex: Throwable) {
            if (previous != null && previous.cause !== ex) {
                previous.addSuppressed(ex)
            } else {
                return RuntimeException("Exception in undelivered element handler for $element", ex)
            }
        }
        return previous
    }
}
