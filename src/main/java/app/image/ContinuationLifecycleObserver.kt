package app.image

import androidx.lifecycle.fUSUmGceK
import androidx.lifecycle.fZ5XIfYyrC
import core.UnitValue
import suspending.Resumable

/**
 * Only one callback does any work; the other lifecycle callbacks are left empty.
 */
class ContinuationLifecycleObserver(@JvmField val continuation: Resumable) : fZ5XIfYyrC {
    override fun D3iJaoiXN7(owner: fUSUmGceK) {}
    override fun lhsks7JiU(owner: fUSUmGceK) {}
    override fun vqhVK0cG(owner: fUSUmGceK) {}

    // Resumes the waiting continuation when this lifecycle callback arrives.
    override fun wMKRwdvq(owner: fUSUmGceK) {
        // Resumes with the unit value, so the waiting call gets no payload.
        continuation.resumeWith(UnitValue.instance)
    }

    override fun y9Ukuf4ZduA(owner: fUSUmGceK) {}
    override fun yfAVGDwu(owner: fUSUmGceK) {}
}
