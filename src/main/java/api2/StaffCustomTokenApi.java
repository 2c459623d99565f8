/*
 * Retrofit suspend POST that sends a staff token form as the request body. It yields the nested
 * Token type rather than a whole FirebaseCustomTokenResponse.
 */
package api2;

import app.config.FirebaseCustomTokenResponse;
import app.config.NetworkGetFirebaseCustomTokenForm;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StaffCustomTokenApi {
    @POST("v1/firebase/createCustomToken/staff")
    Object createCustomToken(@Body NetworkGetFirebaseCustomTokenForm networkGetFirebaseCustomTokenForm, Continuation<? super Response<FirebaseCustomTokenResponse.Token>> continuation);
}
