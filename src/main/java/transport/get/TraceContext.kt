package transport.get

/** The tracers that see a stream's events, in the order they are told. */
class TraceContext(@JvmField val tracers: List<StreamTracer>)
