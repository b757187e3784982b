// Stand-in for com.google.firebase.appcheck.AppCheckToken (App Check SDK): a token and its expiry.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();
}
