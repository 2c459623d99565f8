/*
 * Exposes the branch kept in SessionStore as an IdNameProvider: getId returns the stored branch id
 * and getName the stored branch token.
 */
package app.payment.repository;

import app.prefs2.SessionStore;
import kotlin.jvm.internal.Intrinsics;
import identity.IdNameProvider;

public final class TableSessionInfo implements IdNameProvider {
    private final SessionStore restaurantStorage;

    public TableSessionInfo(SessionStore restaurantStorage) {
        Intrinsics.checkNotNullParameter(restaurantStorage, "restaurantStorage");
        this.restaurantStorage = restaurantStorage;
    }

    // A stored id of -1 means no branch is set.
    @Override
    public Long getId() {
        Long branchId = this.restaurantStorage.getBranchId();
        // A stored null stays null. Any other value, such as 42, is returned as is.
        return (branchId != null && branchId.longValue() == -1) ? null : branchId;
    }

    @Override
    public String getName() {
        return this.restaurantStorage.getBranchToken();
    }
}
