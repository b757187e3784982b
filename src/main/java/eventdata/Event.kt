package eventdata

/** An event and its metadata; toBuilder starts a copy. */
class Event(val metadata: Map<String, String>) {
    fun toBuilder(): EventBuilder = EventBuilder(metadata.toMutableMap())
}
