// Stand-in for com.google.firebase.firestore.core.FirestoreClient (Cloud Firestore SDK): the client's user,
// its shutdown and its document look-ups. Only the members the app calls.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;

import java.util.ArrayList;
import java.util.List;

public class FirestoreClient {
    private User user;
    private boolean terminated;
    private final List<Object> requestedKeys = new ArrayList<>();

    /** Shuts the client down, then completes the caller's task. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void UWwiWoP8(FirestoreClient client, TaskCompletionSource source) {
        client.terminated = true;
        source.trySetResult(null);
    }

    /** Switches the client to a newly signed-in user. */
    public static void x5vAcKUkHI(FirestoreClient client, User user) {
        client.user = user;
    }

    /** Records the documents a look-up asks for. */
    public static void scuOvpkvQy1(List<?> documentKeys, FirestoreClient client) {
        client.requestedKeys.addAll(documentKeys);
    }
}
