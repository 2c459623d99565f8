package me.melderix.foodstory.staff.core.api;

import retrofit2.HttpException;
import retrofit2.Response;

public final class HttpErrorException extends HttpException {

    public HttpErrorException(Response<?> response) {
        super(response);
    }

    @Override
    public String getMessage() {
        // The message is the superclass message, a newline, then whatever b() returns.
        return super.getMessage() + "\n" + b();
    }
}
