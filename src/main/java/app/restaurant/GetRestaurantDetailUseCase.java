/*
 * Use case that takes no input (Unit) and yields a Restaurant. Its execute passes straight through
 * to RestaurantRepository.getDetail, and the UseCase base decides when execute runs.
 */
package app.restaurant;

import kotlin.Unit;

import app.branch.Restaurant;

import coroutines.UseCase;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class GetRestaurantDetailUseCase extends UseCase<Unit, Restaurant> {
    private final RestaurantRepository restaurantRepository;

    public GetRestaurantDetailUseCase(RestaurantRepository restaurantRepository) {
        super();
        // Rejects a null repository at construction, so execute never has to guard against one.
        Intrinsics.checkNotNullParameter(restaurantRepository, "restaurantRepository");
        this.restaurantRepository = restaurantRepository;
    }

    @Override
    protected Object execute(Unit params, Continuation<? super Restaurant> completion) {
        // The repository's Object result is returned unchanged, so any suspension and later
        // resumption through completion is left to the repository.
        return this.restaurantRepository.getDetail(completion);
    }
}
