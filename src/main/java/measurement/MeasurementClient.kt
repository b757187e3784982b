/*
 * Turns callback-based AdServices measurement calls into suspend functions. Each call hands the
 * manager an OutcomeReceiver that resumes the suspended coroutine with the outcome, or throws the
 * reported exception into it. Callbacks run inline on whatever thread the system delivers them on.
 * The receiver ignores cancellation, so a cancelled caller is not notified until the system
 * answers.
 */
package measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.content.Context
import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Wraps the AdServices MeasurementManager in suspend functions.
 */
class MeasurementClient(context: Context) {

    /**
     * Context.getSystemService returns null where the measurement service is unavailable, and
     * assigning that to this non-null type makes construction throw there.
     */
    private val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)
    /**
     * Executes each command immediately on the calling thread, with no hop to another thread
     * before the coroutine resumes.
     */
    private val executor = Executor { command -> command.run() }

    /**
     * Shared by the register calls whose result carries nothing useful: any result object is
     * dropped and only completion or error matters.
     */
    private fun receiverFor(cont: Continuation<Unit>) = object : OutcomeReceiver<Any, Exception> {
        override fun onResult(result: Any?) = cont.resume(Unit)
        override fun onError(error: Exception) = cont.resumeWithException(error)
    }

    suspend fun registerTrigger(uri: Uri) = suspendCancellableCoroutine<Unit> { cont ->
        manager.registerTrigger(uri, executor, receiverFor(cont))
    }

    suspend fun registerSource(uri: Uri, event: InputEvent) = suspendCancellableCoroutine<Unit> { cont ->
        manager.registerSource(uri, event, executor, receiverFor(cont))
    }

    suspend fun deleteRegistrations(request: DeletionRequest) = suspendCancellableCoroutine<Unit> {
        MeasurementCompat.prepareDeletion()
        // always ends in a NullPointerException
        throw NullPointerException()
    }

    suspend fun registerWebSource(request: WebSourceRegistrationRequest) = suspendCancellableCoroutine<Unit> {
        MeasurementCompat.prepareWebSource()
        // always ends in a NullPointerException
        throw NullPointerException()
    }

    suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) = suspendCancellableCoroutine<Unit> {
        MeasurementCompat.prepareWebTrigger()
        // always ends in a NullPointerException
        throw NullPointerException()
    }

    /**
     * Hands back the raw status integer exactly as the manager reports it, with no mapping.
     */
    suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { cont ->
        manager.getMeasurementApiStatus(executor, object : OutcomeReceiver<Int, Exception> {
            override fun onResult(result: Int) = cont.resume(result)
            override fun onError(error: Exception) = cont.resumeWithException(error)
        })
    }
}
