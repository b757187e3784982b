// Stand-in for com.google.firebase.appcheck.AppCheckTokenResult (App Check SDK): the result of a token request.
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
