package me.melderix.foodstory.staff.core.api;

import android.content.Context;

import app.interceptors.ApiKeyInterceptor;
import app.interceptors.AuthInterceptor;
import app.interceptors.SessionInterceptor;

import java.util.concurrent.TimeUnit;

import kl.z_2;

/**
 * The three clients are built the same way with the same settings. The only difference is the
 * first interceptor: the default client gets the AuthInterceptor, the node client the
 * SessionInterceptor, and the mobile-order client the ApiKeyInterceptor.
 */
public final class OkHttpClientFactory {

    private final Context context;
    private final AuthInterceptor defaultHeaderInterceptor;
    private final SessionInterceptor nodeHeaderInterceptor;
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

    public final z_2 createDefaultClient() {
        xl.a_2 loggingInterceptor = new xl.a_2(null, 1, null);
        loggingInterceptor.c(xl.a_2.a_3.BASIC);
        // Each call makes its own cookie jar and cookie interceptor from the same Context. Clients
        // built by separate calls therefore share no jar instance.
        v2.b_2 cookieJar = new v2.b_2(context, true, v2.d_2.ONE_HOUR);
        v2.c_2 cookieInterceptor = new v2.c_2.a_2(context).c(cookieJar)
                .d("Auth-Token", "Bearer")
                .a(true)
                .b();
        // All three timeout setters take 60 seconds. The header interceptor goes first, then
        // logging, then cookies; keep this order the same in all three methods.
        return new z_2.a_2()
                .c(60, TimeUnit.SECONDS)
                .H(60, TimeUnit.SECONDS)
                .L(60, TimeUnit.SECONDS)
                .a(defaultHeaderInterceptor)
                .a(loggingInterceptor)
                .a(cookieInterceptor)
                .b();
    }

    public final z_2 createMobileOrderClient() {
        xl.a_2 loggingInterceptor = new xl.a_2(null, 1, null);
        loggingInterceptor.c(xl.a_2.a_3.BASIC);
        v2.b_2 cookieJar = new v2.b_2(context, true, v2.d_2.ONE_HOUR);
        v2.c_2 cookieInterceptor = new v2.c_2.a_2(context).c(cookieJar)
                .d("Auth-Token", "Bearer")
                .a(true)
                .b();
        return new z_2.a_2()
                .c(60, TimeUnit.SECONDS)
                .H(60, TimeUnit.SECONDS)
                .L(60, TimeUnit.SECONDS)
                .a(mobileOrderHeaderInterceptor)
                .a(loggingInterceptor)
                .a(cookieInterceptor)
                .b();
    }

    public final z_2 createNodeClient() {
        xl.a_2 loggingInterceptor = new xl.a_2(null, 1, null);
        loggingInterceptor.c(xl.a_2.a_3.BASIC);
        v2.b_2 cookieJar = new v2.b_2(context, true, v2.d_2.ONE_HOUR);
        v2.c_2 cookieInterceptor = new v2.c_2.a_2(context).c(cookieJar)
                .d("Auth-Token", "Bearer")
                .a(true)
                .b();
        return new z_2.a_2()
                .c(60, TimeUnit.SECONDS)
                .H(60, TimeUnit.SECONDS)
                .L(60, TimeUnit.SECONDS)
                .a(nodeHeaderInterceptor)
                .a(loggingInterceptor)
                .a(cookieInterceptor)
                .b();
    }
}
