package upload

import eventstore.EventStore

/** Sends stored events; the event store holds them and the metrics store counts drops. */
class Uploader(val eventStore: EventStore, val metricsStore: EventStore)
