package me.melderix.foodstory.staff.core.api;

import retrofit2.HttpException;
import retrofit2.Response;

public final class HttpErrorException extends HttpException {

    private final String errorBody;

    public HttpErrorException(Response<?> response) {
        super(response);
        String text;
        try {
            text = response.errorBody() == null ? "" : response.errorBody().string();
        } catch (java.io.IOException e) {
            text = "";
        }
        this.errorBody = text;
    }

    @Override
    public String getMessage() {
        // The message is the superclass message, a newline, then the error body the server sent.
        return super.getMessage() + "\n" + errorBody;
    }
}
