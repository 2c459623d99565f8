/*
 * Cancelable, cloneable asynchronous call that exposes its b0_2 request and delivers its result to
 * a Callback.
 */
package ln;

import kl.b0_2;

public interface Call<T> extends Cloneable {

    b0_2 request();

    void enqueue(Callback<T> callback);

    void cancel();

    boolean isCanceled();

    Call<T> clone();

}
