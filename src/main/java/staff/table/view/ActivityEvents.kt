package staff.table.view

import app.analytics.ActivityEvent

/**
 * Builds an [ActivityEvent] as this package's view models write it, with named [action],
 * [category] and [value] and no parameters. Declared here (not beside ActivityEvent) so that
 * positional calls still reach ActivityEvent's own constructor.
 */
internal fun ActivityEvent(
    action: ActivityEvent.ActivityAction,
    category: ActivityEvent.ActivityCategory,
    value: String?
): ActivityEvent = ActivityEvent(action, category, value, null)
