/*
 * Runtime exception whose message is "HTTP " followed by response.b() and response.e().
 */
package ln;

import java.util.Objects;

public class HttpException extends RuntimeException {

    private static String createMessage(t_2<?> response) {
        // Runs inside the super() call, so a null response fails here with this message before any
        // field is set.
        Objects.requireNonNull(response, "response == null");
        return "HTTP " + response.b() + " " + response.e();
    }

    private final int code;
    private final String message;
    private final transient t_2<?> response;

    public HttpException(t_2<?> response) {
        super(createMessage(response));
        this.code = response.b();
        this.message = response.e();
        this.response = response;
    }

    public t_2<?> response() {
        return response;
    }
}
