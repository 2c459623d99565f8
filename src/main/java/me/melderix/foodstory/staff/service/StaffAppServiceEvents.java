/*
 * Gives Kotlin callers static access to the service's lifecycle events. Each call returns whatever
 * the companion's factory builds, and nothing is cached here.
 */
package me.melderix.foodstory.staff.service;

import app.analytics.StaffAppServiceEvent;

/**
 * The service's created and destroyed events. Kotlin reads {@code StaffAppServiceEvent.Companion}
 * as the nested class rather than the static field of that name, so it reaches them through here.
 */
final class StaffAppServiceEvents {

    private StaffAppServiceEvents() {
    }

    static StaffAppServiceEvent created() {
        return StaffAppServiceEvent.Companion.serviceCreated();
    }

    static StaffAppServiceEvent destroyed() {
        return StaffAppServiceEvent.Companion.serviceDestroyed();
    }
}
