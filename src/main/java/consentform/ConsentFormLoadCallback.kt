package consentform

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener

/** What the consent form hands back when it closes: its error, or null when there was none. */
typealias ConsentForm = com.google.android.ump.FormError

/** Told when the consent form closes; the dismissal and onFinished both reach onConsentFormLoaded. */
interface ConsentFormLoadCallback : OnConsentFormDismissedListener {
    fun onConsentFormLoaded(consentForm: ConsentForm?)

    override fun onConsentFormDismissed(formError: ConsentForm?) = onConsentFormLoaded(formError)

    fun onFinished(formError: ConsentForm?) = onConsentFormLoaded(formError)
}
