package app.analytics

/**
 * Builds an [ActivityEvent] as Kotlin callers write it, with [label] (the event's value) and
 * [data] (its parameters) named.
 */
fun ActivityEvent(
    category: ActivityEvent.ActivityCategory,
    action: ActivityEvent.ActivityAction,
    label: String?,
    data: Map<String, String>?
): ActivityEvent = ActivityEvent(action, category, label, data)
