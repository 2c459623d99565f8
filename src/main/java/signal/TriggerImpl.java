/*
 * Implements Trigger over one SingleLiveEvent: each fire sets Unit.INSTANCE on it, and getEvents
 * returns that same object typed as LiveData.
 */
package signal;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import livedata.SingleLiveEvent;

public final class TriggerImpl implements Trigger {
    private final SingleLiveEvent<Unit> events = new SingleLiveEvent<>();

    @Override
    public void fire() {
        events.setValue(Unit.INSTANCE);
    }

    @Override
    public LiveData<Unit> getEvents() {
        return events;
    }
}
