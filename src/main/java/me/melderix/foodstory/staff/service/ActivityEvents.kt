package me.melderix.foodstory.staff.service

import app.analytics.ActivityEvent

/**
 * Builds an [ActivityEvent] as the service's collectors write it: named [action], [category],
 * [targetId] (the event's value) and [metadata] (its parameters). Declared here (not beside
 * ActivityEvent) so that positional calls still reach ActivityEvent's own constructor.
 */
internal fun ActivityEvent(
    action: ActivityEvent.ActivityAction,
    category: ActivityEvent.ActivityCategory,
    targetId: String?,
    metadata: Map<String, String>?
): ActivityEvent = ActivityEvent(action, category, targetId, metadata)
