package me.melderix.foodstory.staff.core.api;

import ln.j_2;
import ln.t_2;

public final class HttpErrorException extends j_2 {

    public HttpErrorException(t_2<?> response) {
        super(response);
    }

    @Override
    public String getMessage() {
        // The message is the superclass message, a newline, then whatever b() returns.
        return super.getMessage() + "\n" + b();
    }
}
