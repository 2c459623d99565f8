/*
 * Use case that takes no input (Unit) and yields an OsType. Its execute passes straight through to
 * RestaurantRepository.getStatus, and the UseCase base decides when execute runs.
 */
package app.restaurant;

import kotlin.Unit;

import app.branch.OsType;

import coroutines.UseCase;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetRestaurantStatusUseCase extends UseCase<Unit, OsType> {
    private final RestaurantRepository restaurantRepository;

    public GetRestaurantStatusUseCase(RestaurantRepository restaurantRepository) {
        super();
        // Rejects a null repository at construction, so execute never has to guard against one.
        Intrinsics.checkNotNullParameter(restaurantRepository, "restaurantRepository");
        this.restaurantRepository = restaurantRepository;
    }

    @Override
    protected Object execute(Unit params, Continuation<? super OsType> completion) {
        // The repository's Object result is returned unchanged, so suspension and resumption
        // through completion are left to the repository.
        return this.restaurantRepository.getStatus(completion);
    }
}
