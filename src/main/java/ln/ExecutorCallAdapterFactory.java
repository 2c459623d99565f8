/*
 * Adapts methods returning Call<X> so that callbacks run on a given Executor. get reads X as the
 * response type. When the annotations include w_2 (as tested by y_2.l), the call is returned as
 * is; otherwise it is wrapped in a CallExecutor. CallExecutor forwards request, cancel and
 * cancellation state to its delegate and reposts each callback onto the executor.
 */
package ln;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;
import java.util.concurrent.Executor;

import kl.b0_2;

final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    private final Executor callbackExecutor;

    ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, u_2 retrofit) {
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // A raw Call has no type argument, so it is rejected with IllegalArgumentException.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        final Type responseType = y_2.g(0, (ParameterizedType) returnType);

        // Decided once per method in get rather than per call, so every adapted call of that
        // method shares this choice.
        final Executor executor =
                y_2.l(annotations, w_2.class)
                        ? null
                        : callbackExecutor;

        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                return executor == null ? call : new CallExecutor<>(executor, call);
            }
        };
    }

    static final class CallExecutor<T> implements Call<T> {
        final Executor callbackExecutor;
        final Call<T> delegate;

        CallExecutor(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            // Checked before the delegate is touched, so a null callback enqueues nothing.
            Objects.requireNonNull(callback, "callback == null");

            delegate.enqueue(
                    new Callback<T>() {
                        private void dispatchResponse(Callback retrofitCallback, t_2 response) {
                            // Cancellation is rechecked on the executor thread: a call cancelled
                            // after its response arrived but before dispatch reports
                            // IOException("Canceled") instead of the response.
                            if (delegate.isCanceled()) {
                                retrofitCallback.onFailure(
                                        CallExecutor.this, new IOException("Canceled"));
                            } else {
                                // The user's callback receives the wrapper rather than the
                                // delegate, so calling cancel or clone on it keeps executor
                                // dispatch.
                                retrofitCallback.onResponse(CallExecutor.this, response);
                            }
                        }

                        private void dispatchFailure(Callback retrofitCallback, Throwable throwable) {
                            retrofitCallback.onFailure(CallExecutor.this, throwable);
                        }

                        @Override
                        public void onResponse(Call<T> call, t_2<T> response) {
                            // Only the hop to the executor happens here; the cancellation check
                            // runs later, inside dispatchResponse.
                            callbackExecutor.execute(() -> dispatchResponse(callback, response));
                        }

                        @Override
                        public void onFailure(Call<T> call, Throwable t) {
                            callbackExecutor.execute(() -> dispatchFailure(callback, t));
                        }
                    });
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public Call<T> clone() {
            // Clones the delegate and keeps the same executor, so the copy also dispatches through
            // it.
            return new CallExecutor<>(callbackExecutor, delegate.clone());
        }

        @Override
        public b0_2 request() {
            return delegate.request();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }
    }
}
