/*
 * Retrofit endpoint posting the same order form to qrcode; Response lets non-2xx results return
 * instead of throwing.
 */
package app.network5;

import app.network.GetMobileOrderResponse;
import app.network.NetworkQrCodeMobileOrderForm;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface QrCodeService {
    @POST("qrcode")
    suspend fun fetchQrCode(@Body orderRequest: NetworkQrCodeMobileOrderForm): Response<GetMobileOrderResponse>
}
