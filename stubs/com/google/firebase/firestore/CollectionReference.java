// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore SDK).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.json.JSONException;

public class CollectionReference {
    private final File folder;

    CollectionReference(File folder) {
        this.folder = folder;
    }

    /**
     * Reads every document now and returns a completed task: the documents sorted by file name, an
     * empty result for a missing collection, or a failure for a file that is not a JSON object.
     */
    public Task<QuerySnapshot> get() {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            return Tasks.forResult(new QuerySnapshot(Collections.emptyList()));
        }
        Arrays.sort(files);
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (File file : files) {
            try {
                String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                Map<String, Object> data = Json.toMap(new org.json.JSONObject(json));
                documents.add(new QueryDocumentSnapshot(data));
            } catch (IOException | JSONException e) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "Could not read document " + file + ": " + e.getMessage(), e));
            }
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
