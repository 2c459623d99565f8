/*
 * STAND-IN for com.google.firebase.storage.StorageReference (firebase-storage), which the
 * registries here do not serve. Written for this project, not Google's code. See
 * FirebaseStorage.java for where the files go (system property `staffapp.storage.dir`).
 * child() builds paths as Firebase does (slashes separate, empty segments dropped);
 * putStream writes the whole upload to <storage dir>/<path> and returns an
 * UploadTask that is already complete (successful, or failed with the I/O error).
 * putStream closes the stream when done, as Firebase's upload does.
 */
package com.google.firebase.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path; // "" for the root, else "a/b/c"

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder sb = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(segment);
        }
        return new StorageReference(storage, sb.toString());
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public UploadTask putStream(InputStream stream) {
        if (stream == null) throw new IllegalArgumentException("stream cannot be null");
        return upload(stream);
    }

    /**
     * The copy runs on the caller's thread, so a large stream blocks it, even the main thread;
     * Firebase uploads in the background and completes the task later.
     */
    private UploadTask upload(InputStream in) {
        if (path.isEmpty()) {
            closeQuietly(in);
            return UploadTask.failed(this, new IllegalArgumentException("Cannot upload to the root of the bucket"));
        }
        File target = new File(storage.rootDir(), path);
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create folder " + parent);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            return UploadTask.failed(this, e);
        } finally {
            closeQuietly(in);
        }
        return UploadTask.succeeded(this);
    }

    private static void closeQuietly(InputStream in) {
        try {
            if (in != null) in.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && ((StorageReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "gs://stand-in/" + path;
    }
}
