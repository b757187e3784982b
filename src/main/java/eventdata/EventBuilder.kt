package eventdata

/** Builds an Event, adding metadata entries. */
class EventBuilder(val metadata: MutableMap<String, String> = mutableMapOf()) {
    fun addMetadata(name: String, value: String): EventBuilder {
        metadata[name] = value
        return this
    }

    fun build(): Event = Event(metadata.toMap())
}
