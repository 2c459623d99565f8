/*
 * Loads the QR payment for one order as soon as the ViewModel is built and publishes its bitmap,
 * reference, restaurant name and formatted amount through LiveData. For KBANK payments it also
 * runs a one-second countdown to the expiry, and when the countdown ends it reloads the payment.
 * checkPaymentStatus asks the backend for the order's status using the amount saved by the last
 * successful load, then either emits a one-shot navigation event or marks the order paid. Both
 * operations log an activity event and run their network calls on the IO dispatcher, then set
 * LiveData back on the launching context. Each operation sets loading to true when it starts and
 * back to false in finally.
 */
package app.qrpayment.viewmodel

import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.ActivityEvent
import app.base.BaseViewModel
import app.common.LocalClock
import app.network3.successOrThrow
import app.remote2.CheckQrPaymentStatusUseCase
import app.remote2.GetQrPaymentUseCase
import app.remote2.UpdateQrPaymentStatusUseCase
import app.restaurant.GetRestaurantDetailUseCase
import app.serve.error.RequestBillTimeoutException
import app.util.CurrencyFormatter
import app.util.DateUtils
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bill.BillEventException
import tracking.TrackActivityUseCase
import payment.PaymentStatus
import payment.QrPayment
import livedata.SingleLiveEvent

class QrCodePaymentViewModel(
    private val orderId: Long,
    private val getQrPaymentUseCase: GetQrPaymentUseCase,
    private val getRestaurantUseCase: GetRestaurantDetailUseCase,
    private val checkQrPaymentStatusUseCase: CheckQrPaymentStatusUseCase,
    private val updateQrPaymentStatusUseCase: UpdateQrPaymentStatusUseCase,
    private val timeProvider: LocalClock,
    private val trackActivityUseCase: TrackActivityUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Holds the amount from the last successful getQrCodePayment. It is null until then, and
     * checkPaymentStatus sends 0.0 in its place.
     */
    private var amount: Double? = null

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    private val _qrBitmap = MutableLiveData<Bitmap>()
    val qrBitmap: LiveData<Bitmap> get() = _qrBitmap
    private val _paymentReference = MutableLiveData<String>()
    val paymentReference: LiveData<String> get() = _paymentReference
    private val _restaurantName = MutableLiveData<String>()
    val restaurantName: LiveData<String> get() = _restaurantName
    private val _formattedAmount = MutableLiveData<String>()
    val formattedAmount: LiveData<String> get() = _formattedAmount
    /**
     * Only navigateEvent is backed by SingleLiveEvent. The other outputs are plain
     * MutableLiveData, which replay their latest value to each new observer.
     */
    private val _navigateEvent = SingleLiveEvent<Unit>()
    val navigateEvent: LiveData<Unit> get() = _navigateEvent
    private val _countdownText = MutableLiveData<String>()
    val countdownText: LiveData<String> get() = _countdownText
    private val _kbankEvent = MutableLiveData<Unit>()
    val kbankEvent: LiveData<Unit> get() = _kbankEvent
    private val _loadFailedEvent = MutableLiveData<Unit>()
    val loadFailedEvent: LiveData<Unit> get() = _loadFailedEvent

    /**
     * Loading starts at construction, so observers receive the first result without calling
     * anything.
     */
    init {
        getQrCodePayment()
    }

    /**
     * Ticks every 1000 ms counting down from millisInFuture, and each tick rewrites countdownText.
     * On finish it calls getQrCodePayment, which for KBANK fetches a fresh QR code and starts a
     * new countdown.
     */
    private fun startCountdown(millisInFuture: Long) {
        var remainingMillis = millisInFuture
        object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                val millisLeft = millisUntilFinished.toInt()
                updateCountdownText(millisLeft)
            }

            override fun onFinish() {
                getQrCodePayment()
            }
        }.start()
    }

    // Formats the remaining time as minutes:seconds
    private fun updateCountdownText(millisLeft: Int) {
        // Example: 125000 ms gives 125000 / 60000 = 2 minutes, and 125000 mod 60000 = 5000 ms
        // gives 5 seconds, shown as "2:05".
        val millis = millisLeft.toLong()
        val minutes = millis / 60000
        val seconds = millis.mod(60000L) / 1000
        val formattedSeconds = if (seconds < 10) "0$seconds" else seconds.toString()
        _countdownText.value = "$minutes:$formattedSeconds"
    }

    fun checkPaymentStatus() {
        viewModelScope.launch {
            try {
                _loading.value = true
                // successOrThrow returns the PaymentStatus, or throws so that a failed call lands
                // in the catch blocks below.
                val result = withContext(coroutinesDispatcherProvider.io) {
                    trackActivityUseCase.execute(
                        ActivityEvent(
                            action = ActivityEvent.ActivityAction.CLICK,
                            category = ActivityEvent.ActivityCategory.REQUEST_VERIFY_QR_PAYMENT_STATUS,
                            data = orderId.toString(),
                            null
                        )
                    )
                    // The activity event is logged before the status request, so a click is
                    // recorded even when the check fails.
                    return@withContext checkQrPaymentStatusUseCase.execute(
                        CheckQrPaymentStatusUseCase.Params(orderId, amount ?: 0.0)
                    ).successOrThrow()
                }

                // Both PAYING statuses trigger navigation. PAID_FIREBASE instead reports the order
                // as paid and emits nothing, and any other status leaves the screen unchanged.
                when (result) {
                    PaymentStatus.PAYING_MQTT -> _navigateEvent.value = Unit
                    PaymentStatus.PAYING_FIREBASE -> _navigateEvent.value = Unit
                    PaymentStatus.PAID_FIREBASE -> {
                        withContext(coroutinesDispatcherProvider.io) {
                            updateQrPaymentStatusUseCase.execute(
                                UpdateQrPaymentStatusUseCase.Params(
                                    orderId, true
                                )
                            )
                        }
                    }
                    else -> {}
                }

            } catch (e: BillEventException) {
                // BillEventException is caught before the generic Exception, so it reaches
                // postException instead of being turned into a message.
                postException(e)
            } catch (e: Exception) {
                handleException(e) { postMessage(e.message ?: "Unknown Error") }
            } finally {
                // Runs on success, failure or cancellation, so the loading indicator is always
                // cleared.
                _loading.value = false
            }
        }
    }

    fun getQrCodePayment() {
        viewModelScope.launch {
            try {
                _loading.value = true
                val qrPayment = withContext(coroutinesDispatcherProvider.io) {
                    trackActivityUseCase.execute(
                        ActivityEvent(
                            action = ActivityEvent.ActivityAction.CLICK,
                            category = ActivityEvent.ActivityCategory.REQUEST_GENERATE_QR_PAYMENT,
                            data = orderId.toString(),
                            null
                        )
                    )
                    getQrPaymentUseCase.execute(orderId).successOrThrow()
                }
                // The restaurant lookup runs only after the QR request succeeds. If either call
                // throws, no output from this load is updated.
                val restaurantName = withContext(coroutinesDispatcherProvider.io) {
                    getRestaurantUseCase.execute(Unit).successOrThrow().name
                }
                // A null bitmap keeps the previously shown QR image.
                qrPayment.bitmap?.let { _qrBitmap.value = it }
                _restaurantName.value = restaurantName
                _paymentReference.value = qrPayment.reference
                _formattedAmount.value = CurrencyFormatter.instance.format(qrPayment.amount)
                amount = qrPayment.amount
                // Only KBANK payments get kbankEvent and a countdown; other providers show the QR
                // code with no expiry timer.
                if (qrPayment.provider == QrPayment.BankType.KBANK) {
                    _kbankEvent.value = Unit
                    // The value passed on is in milliseconds from now until expiry. For example,
                    // an expiry 90 s away gives 90000, so the text starts around "1:30".
                    val elapseSeconds = DateUtils.instance.millisBetween(
                        timeProvider.now(),
                        qrPayment.expiry
                    )

                    startCountdown(elapseSeconds)
                }
            } catch (e: RequestBillTimeoutException) {
                // A timeout gets its own event rather than a posted message, so the screen can
                // react to a failed load separately.
                _loadFailedEvent.value = Unit
            } catch (e: BillEventException) {
                postException(e)
            } catch (e: Exception) {
                handleException(e) { postMessage(e.message ?: "Unknown Error") }
            } finally {
                _loading.value = false
            }
        }
    }

    companion object

}
