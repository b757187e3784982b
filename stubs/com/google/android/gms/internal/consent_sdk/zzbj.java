// Stand-in for com.google.android.gms.internal.consent_sdk.zzbj (the consent SDK's internals): a form that fails
// to load ends the flow with its error, as a dismissal.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class zzbj implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbj(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        listener.onConsentFormDismissed(formError);
    }
}
