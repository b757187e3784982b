// Stand-in for com.google.android.ump.UserMessagingPlatform (User Messaging Platform consent SDK).
// Setting (java system property, read when the form shows): stub.consent.given (default true) is the
// user's answer whenever the form shows. The consent state and that answer are kept per process; tests
// clear them with UserMessagingPlatform.getConsentInformation(context).reset().
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.internal.consent_sdk.zzbi;
import com.google.android.gms.internal.consent_sdk.zzbj;
import com.google.android.gms.internal.consent_sdk.zzco;

public final class UserMessagingPlatform {
    private static final StubConsentInformation consentInformation = new StubConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** Succeeds on the main looper with a form whose show records the answer. */
    public static void loadConsentForm(Context context,
            OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener,
            OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        // The context and the failure listener are ignored, so the load never fails in this stub,
        // whereas the SDK reports a failed load to that listener.
        post(() -> onConsentFormLoadSuccessListener.onConsentFormLoadSuccess(new StubConsentForm()));
    }

    /** Without consent yet, loads and shows the form; otherwise reports at once with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        if (consentInformation.canRequestAds()) {
            onConsentFormDismissedListener.onConsentFormDismissed(null);
            return;
        }
        zzco.zza();
        loadConsentForm(activity, new zzbi(activity, onConsentFormDismissedListener),
                new zzbj(onConsentFormDismissedListener));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static boolean given() {
        return Boolean.parseBoolean(System.getProperty("stub.consent.given", "true"));
    }

    private static final class StubConsentInformation implements ConsentInformation {
        private volatile int status = ConsentStatus.UNKNOWN;
        private volatile boolean given;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            // Ignores the activity and params, debug settings included, and never calls the
            // failure listener, unlike the SDK, which can report a failed update.
            if (status == ConsentStatus.UNKNOWN) {
                status = ConsentStatus.REQUIRED;
            }
            post(onConsentInfoUpdateSuccessListener::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.OBTAINED && given;
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return status != ConsentStatus.UNKNOWN;
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
            given = false;
        }
    }

    private static final class StubConsentForm implements ConsentForm {
        @Override
        public void show(Activity activity,
                OnConsentFormDismissedListener onConsentFormDismissedListener) {
            consentInformation.given = given();
            consentInformation.status = ConsentInformation.ConsentStatus.OBTAINED;
            post(() -> onConsentFormDismissedListener.onConsentFormDismissed(null));
        }
    }
}
