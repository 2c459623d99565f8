package me.melderix.foodstory.staff.core.api;

import java.util.Objects;

import ln.t_2;

import app.network3.NetworkResult;

public final class ApiResultKt {
    public static final <ResultType> NetworkResult<ResultType> toResult(t_2<ResultType> response) {
        // When d() is true, the body from a() must be non-null. A null body throws
        // NullPointerException instead of becoming a Failure.
        if (response.d()) {
            ResultType body = response.a();
            Objects.requireNonNull(body);
            NetworkResult<ResultType> result = new NetworkResult.Success<>(body);
            return result;
        }

        // Every other response, including its status and body, is wrapped whole in a Failure.
        HttpErrorException error = new HttpErrorException(response);
        NetworkResult<ResultType> result = new NetworkResult.Failure(error);
        return result;
    }
}
