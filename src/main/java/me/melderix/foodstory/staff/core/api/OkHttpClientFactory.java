/*
 * Builds three OkHttp clients that differ only in the first interceptor they apply: the auth,
 * session or API-key header interceptor given to the constructor. Each call creates a fresh client
 * with its own basic request logger and its own Chucker collector and interceptor, so repeated
 * calls do not share a connection pool. Every client uses 60-second connect, read and write
 * timeouts. Interceptors run in the order they are added, so the header interceptor changes each
 * request before the logger and Chucker see it.
 */
package me.melderix.foodstory.staff.core.api;

import android.content.Context;

import app.interceptors.ApiKeyInterceptor;
import app.interceptors.AuthInterceptor;
import app.interceptors.SessionInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory {

    /**
     * Used only to build Chucker's collector and interceptor.
     */
    private final Context context;
    /**
     * Added first by createDefaultClient.
     */
    private final AuthInterceptor defaultHeaderInterceptor;
    /**
     * Added first by createNodeClient.
     */
    private final SessionInterceptor nodeHeaderInterceptor;
    /**
     * Added first by createMobileOrderClient.
     */
    private final ApiKeyInterceptor mobileOrderHeaderInterceptor;

    public OkHttpClientFactory(Context context,
                               AuthInterceptor defaultHeaderInterceptor,
                               SessionInterceptor nodeHeaderInterceptor,
                               ApiKeyInterceptor mobileOrderHeaderInterceptor) {
        this.context = context;
        this.defaultHeaderInterceptor = defaultHeaderInterceptor;
        this.nodeHeaderInterceptor = nodeHeaderInterceptor;
        this.mobileOrderHeaderInterceptor = mobileOrderHeaderInterceptor;
    }

    public final OkHttpClient createDefaultClient() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // BASIC logs only the request line and the response status, size and timing, not headers
        // or bodies.
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        // The collector shows a notification for captured traffic and keeps its records for one
        // hour.
        com.chuckerteam.chucker.api.ChuckerCollector cookieJar = new com.chuckerteam.chucker.api.ChuckerCollector(context, true, com.chuckerteam.chucker.api.RetentionManager.Period.ONE_HOUR);
        // Chucker masks the values of the listed headers in what it records, and it reads response
        // bodies even when the caller never does.
        com.chuckerteam.chucker.api.ChuckerInterceptor cookieInterceptor = new com.chuckerteam.chucker.api.ChuckerInterceptor.Builder(context).collector(cookieJar)
                .redactHeaders("Auth-Token", "Bearer")
                .alwaysReadResponseBody(true)
                .build();
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(defaultHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(cookieInterceptor)
                .build();
    }

    /**
     * Same setup as createDefaultClient, but the API-key interceptor comes first.
     */
    public final OkHttpClient createMobileOrderClient() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        com.chuckerteam.chucker.api.ChuckerCollector cookieJar = new com.chuckerteam.chucker.api.ChuckerCollector(context, true, com.chuckerteam.chucker.api.RetentionManager.Period.ONE_HOUR);
        com.chuckerteam.chucker.api.ChuckerInterceptor cookieInterceptor = new com.chuckerteam.chucker.api.ChuckerInterceptor.Builder(context).collector(cookieJar)
                .redactHeaders("Auth-Token", "Bearer")
                .alwaysReadResponseBody(true)
                .build();
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(mobileOrderHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(cookieInterceptor)
                .build();
    }

    /**
     * Same setup as createDefaultClient, but the session interceptor comes first.
     */
    public final OkHttpClient createNodeClient() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        com.chuckerteam.chucker.api.ChuckerCollector cookieJar = new com.chuckerteam.chucker.api.ChuckerCollector(context, true, com.chuckerteam.chucker.api.RetentionManager.Period.ONE_HOUR);
        com.chuckerteam.chucker.api.ChuckerInterceptor cookieInterceptor = new com.chuckerteam.chucker.api.ChuckerInterceptor.Builder(context).collector(cookieJar)
                .redactHeaders("Auth-Token", "Bearer")
                .alwaysReadResponseBody(true)
                .build();
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(nodeHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(cookieInterceptor)
                .build();
    }
}
