package eventstore

import android.database.sqlite.SQLiteDatabase
import eventdata.EventContext
import metrics.DropReason

/** The persisted event queue: its database, batch loading and drop counting. */
interface EventStore {
    val config: EventStoreConfig

    fun database(): SQLiteDatabase

    fun loadEvents(db: SQLiteDatabase, context: EventContext, limit: Int): MutableList<PersistedEvent>

    fun recordDropped(count: Long, reason: DropReason, transportName: String?)

    companion object {
        /** For ids 3, 7 and 9 this gives "(3,7,9)". */
        fun toIdList(ids: Iterable<Long>): String = ids.joinToString(",", "(", ")")
    }
}

class EventStoreConfig(val batchSize: Int)
