// Stand-in for com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck (App Check SDK): keeps the
// latest token and answers token requests with it. Only the members the app calls.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.AppCheckToken;

public class DefaultFirebaseAppCheck {
    private AppCheckToken cachedToken;

    /** Stores a newly issued token. */
    public static void y9Ukuf4ZduA(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        appCheck.cachedToken = token;
    }

    /** Answers a pending request with the stored token. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lhsks7JiU(DefaultFirebaseAppCheck appCheck, TaskCompletionSource source) {
        source.trySetResult(appCheck.cachedToken);
    }
}
