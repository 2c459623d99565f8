/*
 * Fetches the restaurant information as a Branch from RestaurantRepository rather than
 * BillRepository. It ignores the Unit input and returns the repository's suspend result directly.
 */
package app.bill3;

import app.branch.Branch;
import app.restaurant.RestaurantRepository;
import coroutines.UseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetRestaurantUseCase extends UseCase<Unit, Branch> {
    private final RestaurantRepository restaurantRepository;

    public GetRestaurantUseCase(RestaurantRepository restaurantRepository) {
        Intrinsics.checkNotNullParameter(restaurantRepository, "restaurantRepository");
        this.restaurantRepository = restaurantRepository;
    }

    @Override
    protected Object execute(Unit unit, Continuation<? super Branch> continuation) {
        return this.restaurantRepository.getRestaurantInfo(continuation);
    }
}
