package app.integrations.api;

import fc.Continuation;

import ln.t_2;

import network.GetPaymentIntegrationResponse;

import nn.f_2;
import nn.s_2;

public interface PaymentIntegrationsApi {
    /**
     * The response is delivered through the continuation argument; the declared Object return is
     * not the response itself.
     */
    @f_2("v1/branches/{uuid}/setting/payment/integrations")
    Object getPaymentIntegrations(@s_2("uuid") String uuid, Continuation<? super t_2<GetPaymentIntegrationResponse>> continuation);
}
