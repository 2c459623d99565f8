/*
 * STAND-IN for com.google.firebase.database.FirebaseDatabase (firebase-database), which the
 * registries here do not serve. Written for this project, not Google's code. Part of the
 * Firebase stand-in described in stubs/com/google/firebase/README.md.
 *
 * What it does: one process-wide Realtime Database kept in memory as a real JSON tree
 * (maps of children ordered by Firebase key order; leaves String/Long/Double/Boolean; empty
 * nodes do not exist). References, writes (setValue/updateChildren/removeValue, push ids),
 * reads (get, single-value listeners) and value/child listeners behave as on a device:
 *  - a listener fires once on attach with the current data, then on every change at, below or
 *    (for value listeners) above its path that actually changes the data it watches;
 *  - child listeners get onChildRemoved/onChildAdded/onChildChanged for direct children;
 *  - callbacks run on the Android main looper (under Robolectric: the paused main looper, so a
 *    test idles it), never on the writing thread; a listener removed before its callback runs
 *    does not get it;
 *  - write tasks complete at once (there is no server to wait for).
 * Tests and runs put their input data in through the same API (getReference(...).setValue(...)).
 *
 * What it does not do: network, persistence across processes, security rules, queries
 * (orderBy/limit/equalTo), transactions, onDisconnect, ServerValue, priorities.
 *
 * Stand-in-only member (not in Firebase's API):
 *  - FirebaseDatabase.resetForTests(): empties the tree and drops every listener.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final String TAG = "FirebaseDatabase";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Object lock = new Object();
    /** Root node: null (empty), a leaf, or an unmodifiable SortedMap; replaced, never mutated. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private final Random random = new SecureRandom();
    private long lastPushTime;
    private final int[] lastRandChars = new int[12];

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        // This returns one process-wide instance with no FirebaseApp behind it, while Firebase's
        // getInstance throws if the default app has not been initialized.
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** STAND-IN ONLY: empties the database and removes every listener (for test isolation). */
    public static void resetForTests() {
        FirebaseDatabase db = INSTANCE;
        synchronized (db.lock) {
            for (Registration r : db.registrations) {
                r.zombied = true;
            }
            db.registrations.clear();
            db.root = null;
            db.lastPushTime = 0;
        }
    }

    // ------------------------------------------------------------------ paths and keys

    static List<String> parsePath(String path) {
        if (path == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            // Every '.' is rejected, so root paths such as .info/connected throw here. Firebase
            // accepts paths under .info at the root.
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']') {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
        List<String> out = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) out.add(segment);
        }
        return out;
    }

    static void validateKey(String key) {
        // Unlike Firebase, this does not reject ASCII control characters (U+0000 to U+001F and
        // U+007F) in keys.
        if (key.isEmpty() || key.contains("/") || key.contains(".") || key.contains("#")
                || key.contains("$") || key.contains("[") || key.contains("]")) {
            throw new DatabaseException("Invalid key: " + key
                    + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
    }

    static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    /** Firebase's tryParseInt: integer keys sort numerically and before string keys. */
    static Integer tryParseInt(String num) {
        if (num.length() > 11 || num.length() == 0) return null;
        int i = 0;
        boolean negative = false;
        if (num.charAt(0) == '-') {
            if (num.length() == 1) return null;
            negative = true;
            i = 1;
        }
        long number = 0;
        for (; i < num.length(); i++) {
            char c = num.charAt(i);
            if (c < '0' || c > '9') return null;
            number = number * 10 + (c - '0');
        }
        if (negative) {
            return -number < Integer.MIN_VALUE ? null : (int) -number;
        }
        return number > Integer.MAX_VALUE ? null : (int) number;
    }

    static final Comparator<String> KEY_ORDER = (a, b) -> {
        if (a.equals(b)) return 0;
        Integer ia = tryParseInt(a);
        Integer ib = tryParseInt(b);
        if (ia != null && ib != null) {
            int c = Integer.compare(ia, ib);
            return c != 0 ? c : Integer.compare(a.length(), b.length());
        }
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    String nextPushId() {
        synchronized (lock) {
            // The time comes from the local clock alone, with no server time offset. Firebase also
            // reuses the last time only when the two are equal, not when the clock steps back.
            long now = System.currentTimeMillis();
            boolean duplicateTime = now <= lastPushTime;
            if (duplicateTime) now = lastPushTime; // keep ids ordered even if the clock steps back
            lastPushTime = now;
            char[] time = new char[8];
            long t = now;
            for (int i = 7; i >= 0; i--) {
                time[i] = PUSH_CHARS.charAt((int) (t % 64));
                t = t / 64;
            }
            StringBuilder sb = new StringBuilder(20).append(time);
            if (!duplicateTime) {
                for (int i = 0; i < 12; i++) lastRandChars[i] = random.nextInt(64);
            } else {
                int i;
                for (i = 11; i >= 0 && lastRandChars[i] == 63; i--) lastRandChars[i] = 0;
                if (i < 0) throw new IllegalStateException("push id space exhausted for this millisecond");
                lastRandChars[i]++;
            }
            for (int i = 0; i < 12; i++) sb.append(PUSH_CHARS.charAt(lastRandChars[i]));
            return sb.toString();
        }
    }

    // ------------------------------------------------------------------ tree

    static Object nodeAt(Object node, List<String> path) {
        for (String segment : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    private static Object withNodeAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> children = (Map<String, Object>) node;
            copy.putAll(children);
        }
        String key = path.get(index);
        Object child = withNodeAt(copy.get(key), path, index + 1, value);
        if (child == null) copy.remove(key); else copy.put(key, child);
        return copy.isEmpty() ? null : Collections.unmodifiableSortedMap(copy);
    }

    /** Plain value (after ClassMapper) -> stored node. Lists become maps keyed "0","1",... */
    static Object toNode(Object value) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Long) return value;
        if (value instanceof Integer) return ((Integer) value).longValue();
        if (value instanceof Double) return value;
        if (value instanceof Map) {
            TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String key = (String) e.getKey();
                validateKey(key);
                Object child = toNode(e.getValue());
                if (child != null) out.put(key, child);
            }
            return out.isEmpty() ? null : Collections.unmodifiableSortedMap(out);
        }
        if (value instanceof List) {
            TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = toNode(list.get(i));
                if (child != null) out.put(String.valueOf(i), child);
            }
            return out.isEmpty() ? null : Collections.unmodifiableSortedMap(out);
        }
        throw new DatabaseException("Failed to parse node with class " + value.getClass());
    }

    /** Stored node -> what DataSnapshot.getValue() returns (HashMap, or List for array-like keys). */
    static Object exportValue(Object node) {
        if (!(node instanceof Map)) return node;
        @SuppressWarnings("unchecked")
        Map<String, Object> children = (Map<String, Object>) node;
        Map<String, Object> result = new java.util.HashMap<>();
        boolean allIntegerKeys = true;
        int maxKey = 0;
        for (Map.Entry<String, Object> e : children.entrySet()) {
            result.put(e.getKey(), exportValue(e.getValue()));
            if (allIntegerKeys) {
                Integer k = tryParseInt(e.getKey());
                if (k != null && k >= 0) maxKey = Math.max(maxKey, k); else allIntegerKeys = false;
            }
        }
        if (allIntegerKeys && maxKey < 2 * children.size()) {
            List<Object> list = new ArrayList<>(maxKey + 1);
            for (int i = 0; i <= maxKey; i++) list.add(result.get(String.valueOf(i)));
            return list;
        }
        return result;
    }

    // ------------------------------------------------------------------ reads and writes

    Object read(List<String> path) {
        synchronized (lock) {
            return nodeAt(root, path);
        }
    }

    Task<Void> write(List<String> path, Object plainValue) {
        Object node = toNode(plainValue);
        List<Runnable> events;
        synchronized (lock) {
            root = withNodeAt(root, path, 0, node);
            events = collectEvents();
        }
        dispatch(events);
        return Tasks.forResult(null);
    }

    Task<Void> update(List<String> base, Map<String, Object> plainValues) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        List<List<String>> paths = new ArrayList<>();
        for (Map.Entry<String, Object> e : plainValues.entrySet()) {
            List<String> p = new ArrayList<>(base);
            p.addAll(parsePath(e.getKey()));
            for (List<String> other : paths) {
                if (isPrefix(other, p) || isPrefix(p, other)) {
                    throw new DatabaseException("Path '" + String.join("/", other) + "' is an ancestor of '"
                            + String.join("/", p) + "' in an update.");
                }
            }
            paths.add(p);
            writes.put(p, toNode(e.getValue()));
        }
        List<Runnable> events;
        synchronized (lock) {
            for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
                root = withNodeAt(root, w.getKey(), 0, w.getValue());
            }
            events = collectEvents();
        }
        dispatch(events);
        return Tasks.forResult(null);
    }

    // ------------------------------------------------------------------ listeners

    static final int VALUE = 0;
    static final int CHILD = 1;
    static final int SINGLE = 2;

    static final class Registration {
        final DatabaseReference ref;
        final List<String> path;
        final Object listener;
        final int kind;
        /** data at path as last reported to this listener (guarded by lock) */
        Object last;
        volatile boolean zombied;

        Registration(DatabaseReference ref, Object listener, int kind) {
            this.ref = ref;
            this.path = ref.path;
            this.listener = listener;
            this.kind = kind;
        }
    }

    void addRegistration(DatabaseReference ref, Object listener, int kind) {
        Registration r = new Registration(ref, listener, kind);
        List<Runnable> events = new ArrayList<>();
        synchronized (lock) {
            r.last = nodeAt(root, r.path);
            registrations.add(r);
            if (kind == CHILD) {
                childEvents(r, null, r.last, events);
            } else {
                valueEvent(r, r.last, events);
            }
        }
        dispatch(events);
    }

    void removeRegistration(List<String> path, Object listener, boolean valueKind) {
        synchronized (lock) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                Registration r = registrations.get(i);
                boolean kindMatches = valueKind ? r.kind != CHILD : r.kind == CHILD;
                if (kindMatches && r.path.equals(path) && r.listener.equals(listener)) {
                    r.zombied = true;
                    registrations.remove(i);
                    return;
                }
            }
        }
    }

    /** Called under lock after the root changed: events for every listener whose data changed. */
    private List<Runnable> collectEvents() {
        List<Registration> ordered = new ArrayList<>(registrations);
        // deeper paths first, as Firebase raises descendants' events before ancestors'
        Collections.sort(ordered, (a, b) -> Integer.compare(b.path.size(), a.path.size()));
        List<Runnable> events = new ArrayList<>();
        for (Registration r : ordered) {
            if (r.kind == SINGLE) continue;
            Object now = nodeAt(root, r.path);
            if (Objects.equals(now, r.last)) continue;
            Object before = r.last;
            r.last = now;
            if (r.kind == CHILD) {
                childEvents(r, before, now, events);
            } else {
                valueEvent(r, now, events);
            }
        }
        return events;
    }

    private void valueEvent(Registration r, Object node, List<Runnable> events) {
        final DataSnapshot snapshot = new DataSnapshot(r.ref, node);
        events.add(() -> {
            if (r.kind == SINGLE) {
                synchronized (lock) {
                    if (r.zombied) return;
                    r.zombied = true;
                    registrations.remove(r);
                }
            } else if (r.zombied) {
                return;
            }
            ((ValueEventListener) r.listener).onDataChange(snapshot);
        });
    }

    @SuppressWarnings("unchecked")
    private void childEvents(Registration r, Object before, Object now, List<Runnable> events) {
        SortedMap<String, Object> old = before instanceof Map ? (SortedMap<String, Object>) before : emptyChildren();
        SortedMap<String, Object> cur = now instanceof Map ? (SortedMap<String, Object>) now : emptyChildren();
        final ChildEventListener l = (ChildEventListener) r.listener;
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!cur.containsKey(e.getKey())) {
                DataSnapshot s = new DataSnapshot(r.ref.child(e.getKey()), e.getValue());
                events.add(() -> { if (!r.zombied) l.onChildRemoved(s); });
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : cur.entrySet()) {
            if (!old.containsKey(e.getKey())) {
                DataSnapshot s = new DataSnapshot(r.ref.child(e.getKey()), e.getValue());
                String prev = previous;
                events.add(() -> { if (!r.zombied) l.onChildAdded(s, prev); });
            }
            previous = e.getKey();
        }
        previous = null;
        for (Map.Entry<String, Object> e : cur.entrySet()) {
            Object was = old.get(e.getKey());
            if (was != null && !was.equals(e.getValue())) {
                DataSnapshot s = new DataSnapshot(r.ref.child(e.getKey()), e.getValue());
                String prev = previous;
                events.add(() -> { if (!r.zombied) l.onChildChanged(s, prev); });
            }
            previous = e.getKey();
        }
    }

    private static SortedMap<String, Object> emptyChildren() {
        return new TreeMap<>(KEY_ORDER);
    }

    private void dispatch(List<Runnable> events) {
        if (events.isEmpty()) return;
        post(() -> {
            for (Runnable event : events) event.run();
        });
    }

    /** Firebase delivers callbacks on the main thread; so does the stand-in. */
    private void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            // In this case callbacks run synchronously on the writing thread, before write or
            // update returns. Firebase never calls listeners from inside the write call.
            r.run(); // plain JVM without an Android main looper
        } else {
            new Handler(main).post(r);
        }
    }

    static void logWarning(String message) {
        try {
            Log.w(TAG, message);
        } catch (RuntimeException notMocked) {
            System.err.println(TAG + ": " + message);
        }
    }
}
