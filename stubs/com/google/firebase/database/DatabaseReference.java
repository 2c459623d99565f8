/*
 * STAND-IN for com.google.firebase.database.DatabaseReference (firebase-database), which the
 * registries here do not serve. Written for this project, not Google's code; see
 * FirebaseDatabase.java for what the in-memory database does and does not do.
 * Members the app calls: child, push (20-char Firebase push ids, unique and ordered by time),
 * setValue (maps, lists, plain values and model classes mapped by @PropertyName/@Exclude as
 * Firebase does; null removes), updateChildren (several paths at once, one change), removeValue,
 * getKey, plus the listener methods of Query. Write tasks are complete when returned: the
 * in-memory tree is the server.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path);
    }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        p.addAll(FirebaseDatabase.parsePath(pathString));
        return new DatabaseReference(db, p);
    }

    public DatabaseReference push() {
        return child(db.nextPushId());
    }

    public Task<Void> setValue(Object value) {
        // This task, and those from updateChildren and removeValue, are already complete when
        // returned. Firebase's complete only once the server acknowledges the write.
        return db.write(path, ClassMapper.convertToPlainJavaTypes(value));
    }

    @SuppressWarnings("unchecked")
    public Task<Void> updateChildren(Map<String, Object> update) {
        if (update == null) throw new NullPointerException("Can't pass null for argument 'update' in updateChildren()");
        return db.update(path, (Map<String, Object>) ClassMapper.convertToPlainJavaTypes(update));
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Last path segment; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "stand-in-rtdb:/" + String.join("/", path);
    }
}
