package eventstore

import eventdata.Event
import eventdata.EventContext

/** A stored event with its row id and the context it was stored under. */
class PersistedEvent(val id: Long, val context: EventContext, val event: Event)
