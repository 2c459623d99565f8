package signal;

import androidx.lifecycle.LiveData;

import bc.a0_2;

import livedata.SingleLiveEvent;

public final class TriggerImpl implements Trigger {
    private final SingleLiveEvent<a0_2> events = new SingleLiveEvent<>();

    @Override
    public void fire() {
        // Every fire sends the same a0_2.a value, so observers learn only that a fire happened.
        events.o(a0_2.a);
    }

    @Override
    public LiveData<a0_2> getEvents() {
        // Typed as LiveData so outside code observes but cannot set values itself.
        return events;
    }
}
