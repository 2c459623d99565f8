/*
 * Contract for a signal with no payload: fire publishes a signal and getEvents exposes the stream
 * to observe.
 */
package signal;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

public interface Trigger {
    void fire();

    LiveData<Unit> getEvents();
}
