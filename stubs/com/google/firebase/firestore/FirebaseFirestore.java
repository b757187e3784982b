// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore SDK): documents are
// read from <root>/<collection>/*.json. Setting (java system property, read at call time):
// stub.firestore.root, default "stubs/data/firestore" (relative to the working directory).
package com.google.firebase.firestore;

import java.io.File;

public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        File root = new File(System.getProperty("stub.firestore.root", "stubs/data/firestore"));
        return new CollectionReference(new File(root, collectionPath));
    }
}
