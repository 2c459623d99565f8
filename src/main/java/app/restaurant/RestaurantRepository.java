/*
 * Contract for restaurant data. Every method except observeRestaurantId follows the Kotlin suspend
 * calling shape: a Continuation as the last argument and an Object return. observeRestaurantId
 * returns the stored id as a Flow instead. GetRestaurantDetailUseCase and
 * GetRestaurantStatusUseCase depend only on getDetail and getStatus.
 */
package app.restaurant;

import kotlin.Unit;

import app.branch.Branch;
import app.branch.OsType;
import app.branch.Restaurant;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RestaurantRepository {
    Object setRestaurantId(long restaurantId, Continuation<? super Unit> continuation);

    Flow<Long> observeRestaurantId();

    Object setActive(boolean active, Continuation<? super Unit> continuation);

    Object getRestaurant(Continuation<? super Unit> continuation);

    Object getDetail(Continuation<? super Restaurant> continuation);

    Object getStatus(Continuation<? super OsType> continuation);

    Object getRestaurantInfo(Continuation<? super Branch> continuation);

    Object updateRestaurant(long firstId, long secondId, Continuation<? super Unit> continuation);

    Object updateName(long id, String name, Continuation<? super Unit> continuation);
}
