/*
 * Retrofit suspend endpoint that POSTs a request for a Firebase custom token for one branch.
 */
package api2;

import app.config.FirebaseCustomTokenResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FirebaseApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped.
     */
    @POST("/firebase/custom-token/{branchId}")
    Object getFirebaseCustomToken(@Path("branchId") long branchId, Continuation<? super Response<FirebaseCustomTokenResponse>> continuation);
}
