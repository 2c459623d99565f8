/*
 * Declares a Retrofit GET that fetches a branch's payment integrations; the Continuation parameter
 * makes it a Kotlin suspend call yielding the raw Response.
 */
package app.integrations.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import network.GetPaymentIntegrationResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PaymentIntegrationsApi {
    @GET("v1/branches/{uuid}/setting/payment/integrations")
    Object getPaymentIntegrations(@Path("uuid") String uuid, Continuation<? super Response<GetPaymentIntegrationResponse>> continuation);
}
