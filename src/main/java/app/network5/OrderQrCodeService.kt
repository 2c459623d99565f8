/*
 * Retrofit endpoint posting a NetworkQrCodeMobileOrderForm body to v1/mobileorder/gen-qrcode,
 * returning the full Response so callers can check HTTP status.
 */
package app.network5;

import app.network.GetMobileOrderResponse;
import app.network.NetworkQrCodeMobileOrderForm;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface OrderQrCodeService {
    @POST("v1/mobileorder/gen-qrcode")
    suspend fun generateQrCode(@Body orderRequest: NetworkQrCodeMobileOrderForm): Response<GetMobileOrderResponse>
}
