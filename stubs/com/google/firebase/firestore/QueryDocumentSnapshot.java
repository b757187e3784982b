// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (Cloud Firestore SDK).
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(Map<String, Object> data) {
        super(data);
    }
}
