package diskcache

/** A journaled disk cache; a failed journal write marks it so the journal is rebuilt. */
class DiskCache {
    @JvmField
    var hasJournalErrors = false
}
