/*
 * Adapts SessionStore to RestaurantIdSource and holds only the store reference.
 */
package app.provider;

import app.prefs2.SessionStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the current branch identifier from the session store.
 */
public final class StorageRestaurantIdSource implements RestaurantIdSource {
    private final SessionStore restaurantStorage;

    public StorageRestaurantIdSource(SessionStore restaurantStorage) {
        Intrinsics.checkNotNullParameter(restaurantStorage, "restaurantStorage");
        this.restaurantStorage = restaurantStorage;
    }

    @Override
    public String getRestaurantId() {
        // Reads the store on every call instead of caching, so a branch change in the store is
        // seen immediately.
        return String.valueOf(this.restaurantStorage.getBranchId());
    }
}
