/*
 * Declares the backend calls in Kotlin suspend form. Each method takes a Continuation last and
 * returns Object, which is either the result or a suspension marker.
 */
package app.remote;

import app.order.SendOrderForm;

import app.order.model.Order;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Backend api.
 */
public interface RemoteApi {

     Object login(
            String email,
            String password,
            Continuation<? super Unit> continuation);

     Object register(
            String email,
            String password,
            Continuation<? super Unit> continuation);

     /**
      * getBill and getBills take the request body as a raw String and resolve to one Order or to a
      * list of them.
      */
     Object getBill(String requestBody, Continuation<? super Order> continuation);

    Object getBills(String requestBody, Continuation<? super List<Order>> continuation);

     Object sendOrder(SendOrderForm form, Continuation<? super String> continuation);
}
