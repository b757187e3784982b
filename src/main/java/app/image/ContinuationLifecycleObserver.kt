/*
 * Lifecycle observer that bridges onStart to a suspended coroutine by resuming it with Unit; the
 * other five callbacks do nothing.
 */
package app.image

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationLifecycleObserver(@JvmField val continuation: Continuation<Unit>) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}

    // Resumes the waiting continuation when this lifecycle callback arrives.
    override fun onStart(owner: LifecycleOwner) {
        // A Continuation accepts only one resume, so this observer serves one wait.
        continuation.resume(Unit)
    }

    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
