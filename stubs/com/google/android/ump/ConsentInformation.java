// Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform consent SDK).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    /** Consent is always required (EEA) here; the update succeeds on the main looper. */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    /** True once the form has been shown in this process and consent was given there. */
    boolean canRequestAds();

    int getConsentStatus();

    boolean isConsentFormAvailable();

    /** Forgets the consent state: the next start needs the form again. */
    void reset();

    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
