/*
 * Presents a screen-navigation view model that hands all navigation work to another
 * BuffetScreenNavigator passed in at construction. Screen events are read from the delegate's
 * LiveData, and screen changes are forwarded to it unchanged.
 */
package staff.table.view;

import androidx.lifecycle.LiveData;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingOpenBuffetTableViewModel extends BaseViewModel implements BuffetScreenNavigator {
    /**
     * Holds all navigation state and the event stream, so this class keeps no state of its own
     * beyond the BaseViewModel it extends.
     */
    private final BuffetScreenNavigator delegate;

    public DelegatingOpenBuffetTableViewModel(BuffetScreenNavigator openBuffetTableViewModelDelegate) {
        Intrinsics.checkNotNullParameter(openBuffetTableViewModelDelegate, "openBuffetTableViewModelDelegate");
        this.delegate = openBuffetTableViewModelDelegate;
    }

    @Override
    public LiveData<BuffetScreenNavigatorImpl.Params> getScreenEvents() {
        return this.delegate.getScreenEvents();
    }

    @Override
    public void setScreen(BuffetTableScreen openBuffetTableScreen, long tableId, Long packageId) {
        Intrinsics.checkNotNullParameter(openBuffetTableScreen, "openBuffetTableScreen");
        this.delegate.setScreen(openBuffetTableScreen, tableId, packageId);
    }
}
