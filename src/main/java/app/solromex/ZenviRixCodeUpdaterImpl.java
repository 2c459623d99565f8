/*
 * Copies an activated code form into DeviceInfoStore fields, and clearing sets the same fields
 * back to null. Both methods run synchronously and return Unit without suspending, so callers
 * never wait on the Continuation.
 */
package app.solromex;

import kotlin.Unit;

import app.session.DeviceInfoStore;
import app.zenvirix.ActiveZenviRixCodeForm;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ZenviRixCodeUpdaterImpl implements ZenviRixCodeUpdater {

    /**
     * The only state of this class; every write goes straight to this store.
     */
    private final DeviceInfoStore storage;

    public ZenviRixCodeUpdaterImpl(DeviceInfoStore zenviRixCodeStorage) {
        Intrinsics.checkNotNullParameter(zenviRixCodeStorage, "zenviRixCodeStorage");
        this.storage = zenviRixCodeStorage;
    }

    @Override
    public Object clearZenviRixCode(Continuation<? super Unit> continuation) {
        // Nulls exactly the five fields updateZenviRixCode sets; a field added to one method
        // belongs in the other too.
        this.storage.setQrCodeId(null);
        this.storage.setQrCode(null);
        this.storage.setHost(null);
        this.storage.setHostName(null);
        this.storage.setOwnerVersion(null);
        return Unit.INSTANCE;
    }

    @Override
    public Object updateZenviRixCode(ActiveZenviRixCodeForm activeZenviRixCodeForm, Continuation<? super Unit> continuation) {
        // The staff key becomes the QR code id, while the code, host, host name and owner version
        // all come from the form's detail. The writes happen one at a time, so if a getter throws
        // partway through, the fields set before it already hold the new values.
        this.storage.setQrCodeId(activeZenviRixCodeForm.getStaffKey());
        this.storage.setQrCode(activeZenviRixCodeForm.getDetail().getCode());
        this.storage.setHost(activeZenviRixCodeForm.getDetail().getHost());
        this.storage.setHostName(activeZenviRixCodeForm.getDetail().getHostName());
        this.storage.setOwnerVersion(activeZenviRixCodeForm.getDetail().getOwnerVersion());
        return Unit.INSTANCE;
    }
}
