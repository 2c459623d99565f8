package app.zenvirix

import app.staff.QrCodeDetail

/**
 * Builds an [ActiveZenviRixCodeForm] as Kotlin callers write it, naming the scanned code's detail
 * [qrCode].
 */
fun ActiveZenviRixCodeForm(
    staffKey: String,
    branchId: Long,
    qrCode: QrCodeDetail
): ActiveZenviRixCodeForm = ActiveZenviRixCodeForm(branchId, staffKey, qrCode)
