package app.request

import com.google.gson.annotations.SerializedName

/** Body of a guest-amount change of a table session. */
data class ChangeGuestAmountForm(
    @SerializedName("guestAmount")
    val guestAmount: Int,
)
