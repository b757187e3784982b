// Stand-in for com.google.firebase.database.android.AndroidAuthTokenProvider (Realtime Database SDK):
// hands each new sign-in token to the listener. Only the members the app calls.
package com.google.firebase.database.android;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;

public class AndroidAuthTokenProvider {
    public static void THtnbXgj(TokenProvider.TokenChangeListener listener, InternalTokenResult result) {
        listener.onTokenChange(result.getToken());
    }
}
