/*
 * Persists the employee session in SharedPreferences: device type, restaurant id, a
 * Gson-serialized restaurant, branch id and branch token, each under its own key. The branch id
 * also drives a StateFlow: the constructor seeds it and registers a change listener, and each
 * later write to the branch key refreshes it. Getters map missing values to defaults: a null
 * branch id, a -1 restaurant id and the IOS device type.
 */
package app.prefs2;

import android.content.SharedPreferences;

import entity.RestaurantEntity;

import app.mapper.SectionDtoMapper;
import app.mapper.SectionMapper;

import com.google.gson.Gson;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.branch.OsType;
import app.branch.Restaurant;

public final class PrefsSessionStore implements SessionStore {
    public static final Companion Companion = new Companion(null);
    private final Gson gson;
    /**
     * Mirrors the stored branch id, so collectors see every change that reaches the branch key,
     * whether it comes from setBranchId or from any other writer.
     */
    private final MutableStateFlow<Long> branchIdFlow;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; without
     * this reference the lambda could be collected and the flow would stop updating.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    private final SharedPreferences preferences;

    public static final class Companion { private Companion() {}public /* synthetic */ Companion(DefaultConstructorMarker marker) {this();}}

    public PrefsSessionStore(SharedPreferences sharedPreferences, Gson gson) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");

        this.preferences = sharedPreferences;
        this.gson = gson;
        // The flow must exist before the listener is registered, because the listener writes into
        // it.
        this.branchIdFlow = StateFlowKt.MutableStateFlow(getBranchId());
        PrefsSessionStore store = this;
        this.listener = (prefs, key) -> onBranchPreferenceChanged(store, prefs, key);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.listener);
    }

    private static final void onBranchPreferenceChanged(PrefsSessionStore store, SharedPreferences sharedPreferences, String str) {
        Intrinsics.checkNotNullParameter(store, "this$0");
        // Only the branch id key, passing both the hash and equals tests, refreshes the flow; a
        // null key and all other keys are ignored.
        if (str != null && str.hashCode() == 1761325191 && str.equals("employee_branch_id")) {
            store.branchIdFlow.setValue(store.getBranchId());
        }

    }

    @Override
    public Long getBranchId() {
        // -1 is the absence sentinel, so a stored -1L reads back as null, exactly like a missing
        // key.
        long id = this.preferences.getLong("employee_branch_id", -1L);

        if (id == -1) {
            return null;
        }

        return id;
    }

    @Override
    public Restaurant getRestaurant() {
        SharedPreferences prefs = this.preferences;
        Restaurant restaurant = null;

        String string = prefs.getString("employee_restaurant", null);
        if (string != null) {

            // Any parse or mapping failure leaves restaurant null, including a null result from
            // fromJson, which fails the not-null check.
            try {
                SectionMapper mapper = SectionMapper.INSTANCE;
                Object json = this.gson.fromJson(string, RestaurantEntity.class);
                Intrinsics.checkNotNullExpressionValue(json, "gson.fromJson(\n         \u2026ava\n                    )");
                restaurant = mapper.toDomain((RestaurantEntity) json);
            } catch (Exception e) {
                // an unparsable stored restaurant is treated as absent
            }
        } return restaurant;
    }

    @Override
    public void setDeviceType(OsType value) {
        Intrinsics.checkNotNullParameter(value, "value");

        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");

        // Only ANDROID and IOS write a value; apply() persists asynchronously, unlike the commit()
        // used by the other setters.
        switch (value) {
            case ANDROID:
                editor.putString("employee_device_type", "android");
                break;
            case IOS:
                editor.putString("employee_device_type", "ios");
                break;
        }

        editor.apply();
    }

    @Override
    public void setRestaurantId(long value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putLong("employee_restaurant_id", value);
        // commit() writes synchronously; its boolean result is ignored.
        editor.commit();
    }

    @Override
    public void setRestaurant(Restaurant restaurant) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");

        if (restaurant != null) {
            // Written in SectionDtoMapper's shape and read back as RestaurantEntity; if the stored
            // text fails to parse back, getRestaurant returns null.
            editor.putString("employee_restaurant", this.gson.toJson(SectionDtoMapper.INSTANCE.toDto(restaurant)));
        } else {
            editor.remove("employee_restaurant");
        }
        editor.commit();
    }

    @Override
    public void setBranchToken(String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("employee_branch_token", value);
        editor.commit();
    }

    @Override
    public void setBranchId(Long value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");

        if (value == null) {
            // Null removes the key, so getBranchId returns null; when the stored value actually
            // changes, the commit fires the listener, which pushes the new value into
            // branchIdFlow.
            editor.remove("employee_branch_id");
        } else {
            editor.putLong("employee_branch_id", value);
        }
        editor.commit();
    }

    @Override
    public OsType getDeviceType() {
        // A missing key defaults to "ios", and any unrecognized stored text also falls through to
        // IOS.
        String valueDefault = "ios";
        String type = this.preferences.getString("employee_device_type", valueDefault);
        if (type != null) {

            switch (type.hashCode()) {
                case -861391249:
                    if (type.equals("android")) {
                        return OsType.ANDROID;
                    }
                    break;
                case 104461:
                    if (type.equals(valueDefault)) {
                        return OsType.IOS;
                    }
                    break;
            }
        } return OsType.IOS;
    }

    @Override
    public String getBranchToken() {
        return this.preferences.getString("employee_branch_token", null);
    }

    @Override
    public long getRestaurantId() {
        // Unlike getBranchId, the -1 default is returned as is rather than mapped to null.
        return this.preferences.getLong("employee_restaurant_id", -1L);
    }

    @Override
    public Flow<Long> getBranchIdFlow() {
        // Exposed as a read-only Flow; a StateFlow does not emit a value equal to its current one.
        return this.branchIdFlow;
    }


}
