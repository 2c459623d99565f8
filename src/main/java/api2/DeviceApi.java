/*
 * Retrofit suspend endpoint that gets the device type for a branch. It returns the whole Response,
 * so callers see the status as well as the body.
 */
package api2;

import app.config.DeviceTypeResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DeviceApi {
    @GET("v1/branch/{branchId}/device-type")
    Object getDeviceType(@Path("branchId") long branchId, Continuation<? super Response<DeviceTypeResponse>> continuation);
}
