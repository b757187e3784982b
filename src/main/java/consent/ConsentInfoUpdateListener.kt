package consent

/** Told when the consent information update succeeds. */
typealias ConsentInfoUpdateListener = com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
