package signal;

import androidx.lifecycle.LiveData;

import bc.a0_2;

/**
 * One-way signal: fire() emits, and getEvents() observes the emissions.
 */
public interface Trigger {
    void fire();

    LiveData<a0_2> getEvents();
}
