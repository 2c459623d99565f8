/*
 * Extracts the request-invoice flag from a menu setting, null when absent.
 */
package staff.table.ui

import settings.MenuSetting

internal object EnableRequestInvoiceMapper : (MenuSetting?) -> Boolean? {
    override fun invoke(value: MenuSetting?): Boolean? = value?.isEnableRequestInvoice
}
