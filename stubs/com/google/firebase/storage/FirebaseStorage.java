// Stand-in for com.google.firebase.storage.FirebaseStorage (Cloud Storage for Firebase SDK): an
// object gs://bucket/path is the file <root>/bucket/path, served over HTTP on 127.0.0.1.
// Settings (java system properties): stub.storage.root, default "stubs/data/storage" (relative to
// the working directory, read at call time); stub.storage.port, default 0 (any free port, read when
// the server starts).
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return instance;
    }

    /** Only gs://bucket/path URLs are storage URLs here; anything else throws. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        String prefix = "gs://";
        int slash = fullUrl.indexOf('/', prefix.length());
        if (!fullUrl.startsWith(prefix) || slash <= prefix.length()) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        return new StorageReference(fullUrl.substring(prefix.length(), slash),
                fullUrl.substring(slash + 1));
    }
}
