// Stand-in for com.google.android.gms.internal.consent_sdk.zza (the consent SDK's internals): the entry to the
// consent information (zzb) and the form loader (zzc), forwarding to the UserMessagingPlatform stand-in.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class zza {
    private final Context context;

    private zza(Context context) {
        this.context = context;
    }

    public static zza zza(Context context) {
        return new zza(context);
    }

    /** The consent information (zzj), as UserMessagingPlatform.getConsentInformation gives it. */
    public ConsentInformation zzb() {
        return UserMessagingPlatform.getConsentInformation(context);
    }

    public FormLoader zzc() {
        return new FormLoader(context);
    }

    public static final class FormLoader {
        private final Context context;

        FormLoader(Context context) {
            this.context = context;
        }

        /** Loads the form as UserMessagingPlatform.loadConsentForm does. */
        public void zzb(UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
                UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
            UserMessagingPlatform.loadConsentForm(context, onConsentFormLoadSuccessListener,
                    onConsentFormLoadFailureListener);
        }
    }
}
