// Stand-in for com.google.firebase.firestore.core.ActivityScope (Cloud Firestore SDK): runs a listener's
// clean-up when the activity it is bound to stops. Only the members the app calls.
package com.google.firebase.firestore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class ActivityScope {
    public static void y9Ukuf4ZduA(FragmentActivity activity, Runnable callback) {
        yfAVGDwu(activity, callback);
    }

    public static void yfAVGDwu(Activity activity, Runnable callback) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    callback.run();
                }
            }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }
}
