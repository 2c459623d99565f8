package oi

import app.datasource.NetworkWNDataSource

/** The mobile-order API's QR source, as the table repository's WN data source. */
interface QrCodeRepository : NetworkWNDataSource
