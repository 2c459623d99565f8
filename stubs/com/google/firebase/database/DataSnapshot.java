/*
 * STAND-IN for com.google.firebase.database.DataSnapshot (firebase-database), which the
 * registries here do not serve. Written for this project, not Google's code; see
 * FirebaseDatabase.java. An immutable view of one node of the in-memory tree at the moment of
 * the event. getValue() gives the raw value as Firebase does (String/Long/Double/Boolean,
 * HashMap, or a List when the keys look like array indexes); getValue(Class) maps into model
 * classes with Firebase's CustomClassMapper rules (see ClassMapper.java). Children iterate in
 * Firebase key order.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public DataSnapshot child(String path) {
        DatabaseReference childRef = ref.child(path);
        Object childNode = FirebaseDatabase.nodeAt(node, FirebaseDatabase.parsePath(path));
        return new DataSnapshot(childRef, childNode);
    }

    public boolean hasChild(String path) {
        return FirebaseDatabase.nodeAt(node, FirebaseDatabase.parsePath(path)) != null;
    }

    public boolean exists() {
        return node != null;
    }

    public Object getValue() {
        return FirebaseDatabase.exportValue(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return ClassMapper.convertToCustomClass(FirebaseDatabase.exportValue(node), valueType);
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public String getKey() {
        return ref.getKey();
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                String key = (String) e.getKey();
                children.add(new DataSnapshot(ref.child(key), e.getValue()));
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
