package app.qrpayment.viewmodel

import app.analytics.ActivityEvent

/**
 * Builds an [ActivityEvent] as this package's view models write it: named [action], [category]
 * and [data] (the event's value), then its parameters. Declared here (not beside ActivityEvent)
 * so that positional calls still reach ActivityEvent's own constructor.
 */
internal fun ActivityEvent(
    action: ActivityEvent.ActivityAction,
    category: ActivityEvent.ActivityCategory,
    data: String?,
    params: Map<String, String>?
): ActivityEvent = ActivityEvent(action, category, data, params)
