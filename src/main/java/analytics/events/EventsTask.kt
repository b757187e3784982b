/*
 * Does several unrelated jobs from one object, chosen by taskType and by which interface method is
 * called, with target and extra cast to whatever each path expects. As a store function, apply
 * either purges events that reached 16 attempts after running a caller-supplied statement (type
 * 4), or loads a batch filled across priorities and attaches stored metadata. execute either
 * deletes events by id (type 2) or records drop counts for invalid payloads. The remaining entry
 * points handle a finished task, a successful consent update and a purchase acknowledgement. A
 * caller must pair taskType with matching target and extra types, or the casts throw
 * ClassCastException.
 */
package analytics.events

import actions.BooleanAction

import ads.AdsConsentManager

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import callbacks.ResultCallback

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbi
import com.google.android.gms.internal.consent_sdk.zzbj
import com.google.android.gms.internal.consent_sdk.zzco
import com.jalneto.modmelonskins.ui.activities.SplashActivity

import com.google.android.ump.ConsentInformation

import consentflow.ConsentFormListener

import eventdata.EventBuilder
import eventdata.EventContext

import eventstore.EventMetadata
import eventstore.EventStore
import eventstore.PersistedEvent
import eventstore.StoreFunction

import java.util.HashMap
import java.util.HashSet

import metrics.DropReason

import prefs.PrefEntry

import priority.Priority

import prefs.AppPrefs

import sync.CriticalSection

import tasks.Task

import upload.Uploader

import work.PendingWork

class EventsTask(val taskType: Int, val target: Any?, val extra: Any?) :
    AcknowledgePurchaseResponseListener,
    CriticalSection,
    Task ,
    StoreFunction,
    ConsentInformation.OnConsentInfoUpdateSuccessListener {

    /**
     * Marks the pending work finished before running the follow-up runnable, so the runnable
     * already sees the work as done.
     */
    override fun runTask() {
        (target as PendingWork).finish()
        (extra as Runnable).run()
    }

    override fun apply(input: Any?): Any? {
        // Only taskType 4 takes the cleanup path; every other value loads a batch.
        when (taskType) {
            4 -> {
                val db = input as SQLiteDatabase
                val impl = target as EventStore
                val sql = extra as String
                // The caller's statement runs before the count and delete, so any rows it changes
                // are included in what follows.
                db.compileStatement(sql).execute()
                val rawQuery =
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name"
                val cursor: Cursor = db.rawQuery(rawQuery, null as Array<String?>?)
                try {
                    while (cursor.moveToNext()) {
                        val i: Int = cursor.getInt(0)
                        val string: String? = cursor.getString(1)
                        impl.recordDropped(
                            i.toLong(),
                            DropReason.MAX_RETRIES_REACHED,
                            string
                        )
                    }
                } finally {
                    // Closing in finally releases the cursor even if recordDropped throws.
                    cursor.close()
                }
                // Uses the same threshold of 16 as the count, so the deleted rows are exactly the
                // ones recorded as dropped.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()

                return null as Any?
            }

            else -> {
                // Loads a batch, filling it from the other priorities, then attaches the stored metadata.
                val db = input as SQLiteDatabase
                val impl = target as EventStore
                val config = impl.config
                val batchSize: Int = config.batchSize
                val contextVar = (extra as EventContext)
                // Loads up to batchSize events of the requested priority first; the other
                // priorities only fill the space left over.
                val cursor: MutableList<PersistedEvent> = impl.loadEvents(db, contextVar, batchSize);
                for (priority in Priority.values()) {
                    if (priority != contextVar.priority) {
                        // Example: batchSize 50 with 30 loaded leaves 20 for the next priority.
                        // Once the batch is full, the break skips all later priorities, so the
                        // order of Priority.values() decides which priorities fill first.
                        val remaining: Int = config.batchSize - cursor.size
                        if (remaining <= 0) {
                            break
                        }
                        cursor.addAll(impl.loadEvents(db, contextVar.withPriority(priority), remaining))
                    }
                }
                val map: MutableMap<Long, MutableSet<EventMetadata>> = HashMap<Long, MutableSet<EventMetadata>>()
                // Builds a clause such as "event_id IN (3,7,9)" from the loaded ids, with commas
                // only between entries.
                val queryBuilder: StringBuilder = StringBuilder("event_id IN (")
                for (i in cursor.indices) {
                    queryBuilder.append((cursor[i] as PersistedEvent).id)
                    if (i < cursor.size - 1) {
                        queryBuilder.append(',')
                    }
                }
                queryBuilder.append(')')
                val rawQuery: Cursor = db.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    queryBuilder.toString(),
                    null as Array<String?>?,
                    null as String?,
                    null as String?,
                    null as String?
                )
                try {
                    while (rawQuery.moveToNext()) {
                        val i: Long = rawQuery.getLong(0 as Int)
                        // Groups metadata rows by event id and creates the set on the first row
                        // seen for an id. Because it is a set, duplicate name/value pairs
                        // collapse.
                        var set = map[i]
                        if (set == null) {
                            set = HashSet<EventMetadata>()
                            map.put(i, set)
                        }
                        set.add(
                            EventMetadata(
                                rawQuery.getString(1),
                                rawQuery.getString(2)
                            )
                        )
                    }
                } finally {
                    rawQuery.close()
                }
                val listIterator: MutableListIterator<PersistedEvent> = cursor.listIterator()
                while (listIterator.hasNext()) {
                    val next = listIterator.next() as PersistedEvent
                    // Events with no metadata rows are kept exactly as loaded.
                    if(!map.containsKey(next.id))continue
                    val next1 = next.event.toBuilder() as EventBuilder
                    val i = next.id
                    val set: Set<EventMetadata> = map[i]!!
                    val iterator = set.iterator()
                    while (iterator.hasNext()) {
                        val next11 = iterator.next() as EventMetadata
                        next1.addMetadata(next11.name, next11.value)
                    }
                    // Replaces the event in place through the iterator, so the batch order and
                    // each id and context stay the same and only the rebuilt event changes.
                    listIterator.set(PersistedEvent(i, next.context, next1.build()))
                }
                return cursor
            }
        }
    }

    /**
     * If ads can already be requested, the listener finishes at once with null and no form is
     * shown. Otherwise a form is obtained for the same activity and given two wrappers around that
     * listener.
     */
    override fun onConsentInfoUpdateSuccess() {
        val activity =target as SplashActivity
        val googleMobileAdsConsentManager = extra as AdsConsentManager
        val listener = ConsentFormListener(googleMobileAdsConsentManager)

        val consentInformation = zza.zza(activity).zzb()
        if (consentInformation.canRequestAds()) {
            listener.onFinished(null)
            return
        }
        val consentForm = zza.zza(activity).zzc()
        zzco.zza()
        consentForm.zzb(
            zzbi(
                activity,
                listener
            ),
            zzbj(
                listener
            )
        )
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val purchase =target as Purchase?
        val billingManager=extra as BillingManager
        // State changes only when the response is OK and the purchase is not pending.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase!!.purchaseState != Purchase.PurchaseState.PENDING) {
            // The purchased flag is set before the callback runs, so the callback already sees the
            // new state.
            billingManager.connectionState.value = true
            billingManager.purchased = true
            val callback: ResultCallback? = billingManager.resultCallback
            callback?.invoke()
            val purchased = billingManager.purchased
            val prefs: AppPrefs = billingManager .prefs
            val isPremium: PrefEntry<Boolean> = prefs.isPremiumActive
            isPremium.save(purchased)
            prefs.firstLaunchListener.let {
            // The first-launch listener gets the value read back from the saved preference rather
            // than the in-memory flag.
            val v= isPremium.load() as Boolean
                (it as BooleanAction) .invoke(v)
            }
        }
    }

    /**
     * taskType 2 deletes the given event ids; any other value records drop counts.
     */
    override fun execute(): Any? {
        when (taskType) {

            2 -> {
                val db = (target as Uploader).eventStore as EventStore
                val set = extra as Iterable<Long>
                // The delete is skipped when no ids are given, so no statement with an empty id
                // list is built.
                if (set.iterator().hasNext()) {
                    val rawQuery = "DELETE FROM events WHERE _id in " + EventStore.toIdList(set)
                    db.database().compileStatement(rawQuery).execute()
                }
            }

            else -> {
                // Records every counted entry as dropped for an invalid payload.
                val uploader = target as Uploader
                val map = extra as HashMap<String, Int>
                val iterator: MutableIterator<*> = map.entries.iterator()

                while (iterator.hasNext()) {
                    // Each entry's key is passed as the transport name and its value as the number
                    // of dropped events.
                    val next = iterator.next() as Map.Entry<*, *>
                    (uploader.metricsStore as EventStore).recordDropped(
                        (next.value as Int).toLong(),
                        DropReason.INVALID_PAYLOD,
                        next.key as String?
                    )
                }

            }
        }
        return null
    }


}
