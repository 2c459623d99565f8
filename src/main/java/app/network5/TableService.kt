/*
 * Retrofit endpoint that fetches a branch's table layout by posting form-encoded fields.
 */
package app.network5;

import app.network.GetTableResponse;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface TableService {
    /**
     * The path ./ resolves to the base URL's directory; callers need supply only branch_id, as the
     * other fields have defaults.
     */
    @POST("./")
    @FormUrlEncoded
    suspend fun getTableByBranch(
        @Field("branch_id") branchId: Long,
        @Field("oauth_token") oauthToken: String = "YOUR_OAUTH_TOKEN",
        @Field("method") method: String = "getTableLayoutByBranch",
    ): Response<GetTableResponse>
}
