// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Cloud Firestore SDK).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * Takes no Code, unlike Firestore's.
     */
    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
