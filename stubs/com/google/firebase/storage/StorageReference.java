// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase SDK).
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;

public class StorageReference {
    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    /** The object's HTTP URL on the local file server, or a failed task when there is no such file. */
    public Task<Uri> getDownloadUrl() {
        File file = StubStorageServer.file(bucket + "/" + path);
        if (file == null || !file.isFile()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location: gs://" + bucket + "/" + path));
        }
        Uri.Builder builder = new Uri.Builder().scheme("http")
                .encodedAuthority("127.0.0.1:" + StubStorageServer.port())
                .appendPath(bucket);
        for (String segment : path.split("/")) {
            builder.appendPath(segment);
        }
        return Tasks.forResult(builder.build());
    }
}
