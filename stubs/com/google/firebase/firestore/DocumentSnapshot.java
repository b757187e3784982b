// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore SDK).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** Null for a missing field; a field that is not a string throws, as in Firestore. */
    public String getString(String field) {
        Object value = data.get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }
}
