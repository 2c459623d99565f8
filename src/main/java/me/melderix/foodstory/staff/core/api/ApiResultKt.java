/*
 * Turns a Retrofit response into a NetworkResult. A successful status with a body becomes Success
 * wrapping that body, and any other status becomes Failure carrying an HttpErrorException.
 */
package me.melderix.foodstory.staff.core.api;

import java.util.Objects;

import retrofit2.Response;

import app.network3.NetworkResult;

public final class ApiResultKt {
    public static final <ResultType> NetworkResult<ResultType> toResult(Response<ResultType> response) {
        if (response.isSuccessful()) {
            ResultType body = response.body();
            // A successful response with no body, such as an empty 204 reply, throws
            // NullPointerException here instead of producing a result.
            Objects.requireNonNull(body);
            NetworkResult<ResultType> result = new NetworkResult.Success<>(body);
            return result;
        }

        HttpErrorException error = new HttpErrorException(response);
        NetworkResult<ResultType> result = new NetworkResult.Failure(error);
        return result;
    }
}
