/*
 * Declares a Retrofit service whose one suspending form POST fetches a branch's menu; the token
 * and method fields have defaults, so callers pass only branch and restaurant ids and inspect the
 * raw Response themselves.
 */
package api

import app.menu3.GetMenuResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MenuApi {
    /**
     * Posts to the owner API's base URL; the method field selects the server operation. Answers
     * the branch's menu groups, menu items and option groups.
     */
    @POST("./")
    @FormUrlEncoded
    suspend fun getMenu(
        @Field("branch_id") branchId: Long,
        @Field("restaurant_id") restaurantId: Long,
        @Field("oauth_token") oauthToken: String = "YOUR_OAUTH_TOKEN",
        @Field("method") method: String = "getMenuByBranch",
    ): Response<GetMenuResponse>
}
