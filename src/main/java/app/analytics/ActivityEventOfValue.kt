package app.analytics

/**
 * Builds an [ActivityEvent] with a value and no parameters, as Kotlin callers write it with three
 * arguments.
 */
fun ActivityEvent(
    action: ActivityEvent.ActivityAction,
    category: ActivityEvent.ActivityCategory,
    value: String?
): ActivityEvent = ActivityEvent(action, category, value, null)
