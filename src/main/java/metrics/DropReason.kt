package metrics

/** Why stored events were dropped (the spelling of INVALID_PAYLOD is the callers'). */
enum class DropReason {
    REASON_UNKNOWN,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
}
