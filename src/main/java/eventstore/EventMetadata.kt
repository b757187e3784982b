package eventstore

/** One name/value metadata row of a stored event. */
data class EventMetadata(val name: String, val value: String)
