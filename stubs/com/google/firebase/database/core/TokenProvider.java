// Stand-in for com.google.firebase.database.core.TokenProvider (Realtime Database SDK): who is told of new tokens.
package com.google.firebase.database.core;

public interface TokenProvider {
    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
