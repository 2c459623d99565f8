/*
 * Declares Retrofit endpoints under staff/v1 for table sessions, orders, order-item serving, bill
 * requests, QR payment checks and dynamic QR codes. Each method takes a Kotlin Continuation last
 * and returns Object, the JVM form of a suspend function, so callers await a retrofit2 Response
 * wrapping the typed body. StaffApiDefaults fills in default values for getActiveTableSessions and
 * getOrderItemsByTableSessionId when callers omit those arguments.
 */
package app.staff.api;

import app.network.ActiveTableSessionsResponse;
import app.network.GetQrCodeMobileOrderForm;
import app.network.NetworkCreateTableSessionForm;
import app.network.NetworkCreateTableSessionResponse;
import app.network.NetworkOrderListResponse;
import app.network4.NetworkBillRequestResponse;
import app.network4.NetworkChangeGuestAmountResponse;
import app.network4.NetworkVerifyQrPaymentRequestResponse;
import app.order.types.CancelServeOrderResponse;
import app.order.types.NetworkMqttGetQrCodeMobileOrderResponse;
import app.order.types.OrderStateCode;
import app.order.types.ServeOrderResponse;
import app.order3.SendOrderForm;
import app.request.BillRequestForm;
import app.request.ChangeGuestAmountForm;
import app.request.VerifyQrPaymentForm;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import network.order.NetworkOrderResponse;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StaffApi {

  @POST("staff/v1/table-sessions")
  Object createTableSession(@Body NetworkCreateTableSessionForm body, Continuation<? super Response<NetworkCreateTableSessionResponse>> c);

  /**
   * Fetches one session by id and parses it into the same response type that creation returns.
   */
  @GET("staff/v1/table-sessions/{table_session_id}")
  Object getTableSession(@Path("table_session_id") String tableSessionId, Continuation<? super Response<NetworkCreateTableSessionResponse>> c);

  /**
   * Sends the new guest count as a PATCH body to the session identified in the path.
   */
  @PATCH("staff/v1/table-sessions/{table_session_id}/guest-amount")
  Object updateGuestAmount(
      @Path("table_session_id") String tableSessionId,
      @Body ChangeGuestAmountForm body,
      Continuation<? super Response<NetworkChangeGuestAmountResponse>> c);

  @POST("staff/v1/payment/verify-qr-payment-request")
  Object verifyQrPayment(@Body VerifyQrPaymentForm body, Continuation<? super Response<NetworkVerifyQrPaymentRequestResponse>> c);

  /**
   * Results are paged with the pageToken and pageSize query parameters. Retrofit omits a null
   * query value, so the first page is requested without a token.
   */
  @GET("staff/v1/branches/{branch_id}/active-table-session-with-orders")
  Object getActiveTableSessions(
      @Path("branch_id") long branchId,
      @Query("pageToken") String pageToken,
      @Query("pageSize") int pageSize,
      Continuation<? super Response<ActiveTableSessionsResponse>> c);
  /**
   * Posts the form and parses the reply as a mobile-order QR code response.
   */
  @POST("staff/v1/dynamic-qr")
  Object createDynamicQr(@Body GetQrCodeMobileOrderForm body, Continuation<? super Response<NetworkMqttGetQrCodeMobileOrderResponse>> c);

  // Default-argument bridges: bits in mask mark the arguments that take their default value.
  final class StaffApiDefaults {
    /**
     * Each mask bit stands for one argument: 1 for branchId, 2 for pageToken, 4 for pageSize. For
     * example, mask 6 sends a null pageToken and pageSize 20, while mask 0 passes every argument
     * through unchanged.
     */
    public static Object getActiveTableSessions(
        StaffApi defaultApi,
        long branchId,
        String pageToken,
        int pageSize,
        Continuation c,
        int mask,
        Object dummy
    ) {
      // A non-null dummy marks a super call, which this bridge cannot serve, so it fails instead
      // of calling the API.
      if (dummy != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getActiveTableSessions");
      }
      return defaultApi.getActiveTableSessions(
          branchId,
          ((mask & 2) != 0) ? null : pageToken,
          ((mask & 4) != 0) ? 20 : pageSize,
          c
      );
    }

    public static Object getOrderItemsByTableSessionId(
        StaffApi defaultApi,
        String tableSessionId,
        List statusCode,
        Continuation c,
        int mask,
        Object dummy
    ) {
      if (dummy != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrderItemsByTableSessionId");
      }
      // When mask bit 2 is set, statusCode is replaced by a one-element list holding ACCEPTED's
      // value, so by default only accepted orders are requested.
      return defaultApi.getOrderItemsByTableSessionId(
          tableSessionId,
          ((mask & 2) != 0) ? CollectionsKt.listOf(Integer.valueOf(OrderStateCode.ACCEPTED.getValue())) : statusCode,
          c
      );
    }
  }
  @POST("staff/v1/orders")
  Object createOrder(@Body SendOrderForm body, Continuation<? super Response<NetworkOrderResponse>> c);

  /**
   * Retrofit sends one filters.statuses query parameter per list element.
   */
  @GET("staff/v1/table-sessions/{table_session_id}/orders")
  Object getOrderItemsByTableSessionId(
      @Path("table_session_id") String tableSessionId,
      @Query("filters.statuses") List<Integer> statusCode,
      Continuation<? super Response<NetworkOrderListResponse>> c
  );
  @POST("staff/v1/bill-requests")
  Object createBillRequest(@Body BillRequestForm body, Continuation<? super Response<NetworkBillRequestResponse>> c);

  /**
   * Fetches a single order by the id in the path.
   */
  @GET("staff/v1/orders/{order_id}")
  Object getOrder(
      @Path("order_id") String order_id,
      Continuation<? super Response<NetworkOrderResponse>> c
  );

  @PATCH("staff/v1/orders/{order_id}/order-items/{order_item_id}/serve")
  Object serveOrderItem(
      @Path("order_item_id") String order_item_id,
      @Path("order_id") String order_id,
      Continuation<? super Response<ServeOrderResponse>> c
  );

  /**
   * Undoes serving for the same order and item pair. The path parameters are bound by name, as in
   * serveOrderItem.
   */
  @PATCH("staff/v1/orders/{order_id}/order-items/{order_item_id}/cancel-serve")
  Object cancelServe(
      @Path("order_item_id") String order_item_id,
      @Path("order_id") String order_id,
      Continuation<? super Response<CancelServeOrderResponse>> c
  );

  /**
   * Sends a PATCH with no body, and the reply is parsed as a bill-request response.
   */
  @PATCH("staff/v1/table-sessions/{table_session_id}/reopen")
  Object reopenTableSession(
      @Path("table_session_id") String tableSessionId,
      Continuation<? super Response<NetworkBillRequestResponse>> c
  );

}
