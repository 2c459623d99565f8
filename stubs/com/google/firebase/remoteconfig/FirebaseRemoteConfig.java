/*
 * STAND-IN for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which the
 * registries here do not serve. Written for this project, not Google's code.
 *
 * What it does, as the real one: defaults set by the app (a Map, or an XML resource in the
 * <defaultsMap><entry><key/><value/></entry></defaultsMap> format, read through the app's
 * Resources); fetched values that become active only through fetchAndActivate(); a fetch within
 * the configured minimum fetch interval reuses the last fetch (default interval 12 h); getters
 * read the active value, else the default, else the static default ("" / false), with
 * Firebase's string-to-boolean rules. All tasks are complete when returned.
 *
 * Where fetched values come from: no server. STAND-IN ONLY: the static method
 * `FirebaseRemoteConfig.setValueForStandIn(key, value)` sets a value on the stand-in's "server"
 * side (null removes it); the app sees it after its next fetchAndActivate() that actually
 * fetches. `FirebaseRemoteConfig.resetForTests()` forgets server values, defaults, settings and
 * fetch/activation state.
 *
 * Not rebuilt: real-time updates, getAll/getValue/getKeys, fetch() and activate() separately,
 * getLong/getDouble (the app calls none).
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Object lock = new Object();
    /**
     * These maps live only in memory, so a new process starts with nothing fetched or active;
     * Firebase keeps fetched and active values in files across restarts.
     */
    private final Map<String, String> server = new HashMap<>();
    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private long fetchedAt = -1;
    private Map<String, String> active = new HashMap<>();
    private long activatedFetchAt = -1;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    /**
     * Works before any FirebaseApp is initialised, unlike Firebase, whose getInstance() throws
     * IllegalStateException when there is no default app.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** STAND-IN ONLY: sets (or, with null, removes) a value on the stand-in's server side. */
    public static void setValueForStandIn(String key, Object value) {
        synchronized (INSTANCE.lock) {
            if (value == null) INSTANCE.server.remove(key);
            else INSTANCE.server.put(key, asString(value));
        }
    }

    /** STAND-IN ONLY: back to a fresh install: no server values, defaults, settings or fetches. */
    public static void resetForTests() {
        FirebaseRemoteConfig rc = INSTANCE;
        synchronized (rc.lock) {
            rc.server.clear();
            rc.defaults = new HashMap<>();
            rc.fetched = null;
            rc.fetchedAt = -1;
            rc.active = new HashMap<>();
            rc.activatedFetchAt = -1;
            rc.settings = new FirebaseRemoteConfigSettings.Builder().build();
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (lock) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            if (e.getValue() != null) values.put(e.getKey(), asString(e.getValue()));
        }
        synchronized (lock) {
            this.defaults = values;
        }
        return Tasks.forResult(null);
    }

    /** Reads an XML resource of the form <defaultsMap><entry><key/><value/></entry>...</defaultsMap>. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try {
            Resources resources = applicationContext().getResources();
            XmlResourceParser xml = resources.getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            int event = xml.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) values.put(key, value);
                        else Log.w(TAG, "An entry in the defaults XML has an invalid key and/or value tag.");
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = xml.getText();
                    else if ("value".equals(tag)) value = xml.getText();
                    else Log.w(TAG, "Encountered an unexpected tag while parsing the defaults XML.");
                }
                event = xml.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e);
        }
        synchronized (lock) {
            this.defaults = values;
        }
        return Tasks.forResult(null);
    }

    /** Fetches (unless the last fetch is newer than the minimum interval) and activates. */
    public Task<Boolean> fetchAndActivate() {
        // Never fails, since the fetch is a copy of the server map; Firebase's task fails on
        // network errors or when the server throttles fetches.
        synchronized (lock) {
            long now = System.currentTimeMillis();
            long intervalMs = settings.getMinimumFetchIntervalInSeconds() * 1000L;
            if (fetched == null || now - fetchedAt >= intervalMs) {
                fetched = new HashMap<>(server);
                fetchedAt = now == fetchedAt ? now + 1 : now;
            }
            if (fetchedAt == activatedFetchAt) {
                return Tasks.forResult(false);
            }
            active = new HashMap<>(fetched);
            activatedFetchAt = fetchedAt;
            return Tasks.forResult(true);
        }
    }

    public String getString(String key) {
        synchronized (lock) {
            String v = active.get(key);
            if (v != null) return v;
            v = defaults.get(key);
            if (v != null) return v;
        }
        Log.w(TAG, "No value of type 'String' exists for parameter key '" + key + "'.");
        return DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        synchronized (lock) {
            for (String v : new String[] {active.get(key), defaults.get(key)}) {
                if (v == null) continue;
                if (TRUE_REGEX.matcher(v).matches()) return true;
                if (FALSE_REGEX.matcher(v).matches()) return false;
            }
        }
        Log.w(TAG, "No value of type 'Boolean' exists for parameter key '" + key + "'.");
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    private static String asString(Object value) {
        if (value instanceof byte[]) return new String((byte[]) value, StandardCharsets.UTF_8);
        return Objects.toString(value);
    }

    /** The app's context: from FirebaseApp when the app initialised it, else the running Application. */
    private static Context applicationContext() throws ReflectiveOperationException {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialised) {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        }
    }
}
