// Stand-in for com.google.firebase.firestore.auth.User (Cloud Firestore SDK): the signed-in user, by uid.
package com.google.firebase.firestore.auth;

public class User {
    private final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
