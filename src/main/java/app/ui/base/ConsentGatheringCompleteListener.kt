package app.ui.base

import com.google.android.ump.FormError

// Told when consent gathering ends, with the form or request error, or null when there was none
fun interface ConsentGatheringCompleteListener {
    fun onConsentGatheringComplete(error: FormError?)
}
