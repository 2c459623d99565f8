/*
 * Builds Retrofit instances that share one OkHttp client and base URL and differ only in the Gson
 * used to convert bodies. Services made from one instance use the default parsing rules, and
 * services made from the other use the legacy rules.
 */
package me.melderix.foodstory.staff.core.api;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory {

    private final OkHttpClient client;
    private final Gson legacyGson;
    private final Gson defaultGson;
    /**
     * Retrofit requires the path of this URL to end with a slash, or building throws
     * IllegalArgumentException.
     */
    private final HttpUrl baseUrl;

    public RetrofitFactory(OkHttpClient client,
                           Gson legacyGson,
                           Gson defaultGson,
                           HttpUrl baseUrl) {
        this.client = client;
        this.legacyGson = legacyGson;
        this.defaultGson = defaultGson;
        this.baseUrl = baseUrl;
    }

    public final Retrofit createDefaultRetrofit() {
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(defaultGson))
                .build();
        return retrofit;
    }

    /**
     * Same as createDefaultRetrofit but converts with legacyGson. Each call returns a new Retrofit
     * instance.
     */
    public final Retrofit createLegacyRetrofit() {
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(legacyGson))
                .build();
        return retrofit;
    }
}
