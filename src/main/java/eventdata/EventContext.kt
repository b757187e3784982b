package eventdata

import priority.Priority

/** Where events go and at which priority; withPriority gives the same context at another one. */
data class EventContext(val backendName: String, val priority: Priority) {
    fun withPriority(priority: Priority): EventContext = copy(priority = priority)
}
