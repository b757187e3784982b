// Stand-in for com.google.firebase.database.android.AndroidAppCheckTokenProvider (Realtime Database SDK):
// hands each new App Check token to the listener. Only the members the app calls.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;

public class AndroidAppCheckTokenProvider {
    public static void vqhVK0cG(TokenProvider.TokenChangeListener listener, AppCheckTokenResult result) {
        listener.onTokenChange(result.getToken());
    }
}
