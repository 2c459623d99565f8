/*
 * Form-encoded Retrofit suspend call that loads restaurant data for a branch and restaurant. A
 * nested helper fills fixed values into omitted trailing fields.
 */
package api2;

import app.config.RestaurantResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RestaurantApi {
    @FormUrlEncoded
    @POST("./")
    Object getRestaurant(@Field("branch_id") long branchId, @Field("restaurant_id") long restaurantId, @Field("oauth_token") String oauthToken, @Field("method") String method, @Field("timezone") String timezone, @Field("sync_type") String syncType, Continuation<? super Response<RestaurantResponse>> continuation);

    public static final class DefaultImpls {
        /**
         * Mask bits 4, 8, 16 and 32 swap in fixed defaults for oauthToken, method, timezone and
         * syncType, in that order; branchId and restaurantId have no default. For example, mask 12
         * replaces the token and method with the fixed strings but passes the given timezone and
         * syncType through.
         */
        public static Object getRestaurant$default(RestaurantApi restaurantApi, long branchId, long restaurantId, String oauthToken, String method, String timezone, String syncType, Continuation continuation, int mask, Object handler) {
            if (handler == null) {
                return restaurantApi.getRestaurant(branchId, restaurantId, (mask & 4) != 0 ? "YOUR_OAUTH_TOKEN" : oauthToken, (mask & 8) != 0 ? "getNewDataCacheByBranch" : method, (mask & 16) != 0 ? "Asia/Bangkok" : timezone, (mask & 32) != 0 ? "0" : syncType, continuation);
            }
            // Any non-null handler ends here, so defaults are applied only when handler is null.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRestaurant");
        }
    }
}
