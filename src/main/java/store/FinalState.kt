package store

/** The last state of a closed store: the failure that ended it. */
class FinalState(val finalException: Throwable)
