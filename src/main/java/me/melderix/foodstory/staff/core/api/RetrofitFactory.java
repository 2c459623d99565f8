package me.melderix.foodstory.staff.core.api;

import com.google.gson.Gson;

import kl.v_2;
import kl.z_2;

import ln.u_2;

/**
 * Both builders share one client and base URL. They differ only in which Gson is handed to
 * mn.a_2.f, so the default and legacy number, string and date handling applies per instance.
 */
public final class RetrofitFactory {

    private final z_2 client;
    private final Gson legacyGson;
    private final Gson defaultGson;
    private final v_2 baseUrl;

    public RetrofitFactory(z_2 client,
                           Gson legacyGson,
                           Gson defaultGson,
                           v_2 baseUrl) {
        this.client = client;
        this.legacyGson = legacyGson;
        this.defaultGson = defaultGson;
        this.baseUrl = baseUrl;
    }

    /**
     * Builds a new instance on every call.
     */
    public final u_2 createDefaultRetrofit() {
        u_2 retrofit = new u_2.b_2()
                .e(client)
                .b(baseUrl)
                .a(mn.a_2.f(defaultGson))
                .c();
        return retrofit;
    }

    public final u_2 createLegacyRetrofit() {
        u_2 retrofit = new u_2.b_2()
                .e(client)
                .b(baseUrl)
                .a(mn.a_2.f(legacyGson))
                .c();
        return retrofit;
    }
}
