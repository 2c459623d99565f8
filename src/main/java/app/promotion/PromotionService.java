/*
 * Retrofit service whose suspending calculate posts an order summary body to
 * v1/promotion/calculate and yields the full Response, including error statuses.
 */
package app.promotion;

import app.network4.GetOrderSummaryResponse;
import app.network4.NetworkOrderSummary2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PromotionService {
    @POST(value = "v1/promotion/calculate")
    public Object calculate(@Body NetworkOrderSummary2 orderSummary, Continuation<? super Response<GetOrderSummaryResponse>> continuation);
}
