// Stand-in for com.google.firebase.internal.InternalTokenResult (Firebase sign-in interop): a sign-in token.
package com.google.firebase.internal;

public class InternalTokenResult {
    private final String token;

    public InternalTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
