package app.consent

import app.ui.base.ConsentGatheringCompleteListener
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentFormCallback(val listener: ConsentGatheringCompleteListener) : ConsentForm.OnConsentFormDismissedListener {
    /**
     * The error may be null and is passed on unchanged.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        listener.onConsentGatheringComplete(formError)
    }

    /** The name the consent flow finishes under when no form is needed. */
    fun onFinished(formError: FormError?) = onConsentFormDismissed(formError)
}
