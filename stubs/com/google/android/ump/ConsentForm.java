// Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform consent SDK).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    /** Shows the form; the user's answer is the stub.consent.given setting. */
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
