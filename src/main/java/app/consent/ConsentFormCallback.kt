package app.consent

import app.ui.base.ConsentGatheringCompleteListener
import consentform.ConsentForm
import consentform.ConsentFormLoadCallback

class ConsentFormCallback(val listener: ConsentGatheringCompleteListener) : ConsentFormLoadCallback {
    /**
     * The form may be null and is passed on unchanged.
     */
    override fun onConsentFormLoaded(consentForm: ConsentForm?) {
        listener.onConsentGatheringComplete(consentForm)
    }
}
