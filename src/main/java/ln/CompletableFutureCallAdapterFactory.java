/*
 * Adapts Calls to CompletableFuture return types. get reads the future's type argument: for
 * t_2<X>, a ResponseAdapter completes the future with the whole t_2 object; for anything else, a
 * BodyAdapter completes it with response.a() when response.d() is true and with an HttpException
 * when it is false. Both adapters enqueue the call inside adapt and complete the future
 * exceptionally on onFailure. Cancelling the returned CallFuture also cancels the call, but only
 * when interruption is allowed.
 */
package ln;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    static final CallAdapter.Factory INSTANCE = new CompletableFutureCallAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, u_2 retrofit) {
        // Any other raw return type yields null.
        if (getRawType(returnType) != CompletableFuture.class) {
            return null;
        }
        // A raw CompletableFuture has no type argument to read, so it is rejected.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "CompletableFuture return type must be parameterized"
                            + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        // For example, CompletableFuture<Foo> gives Foo and leads to BodyAdapter(Foo), while
        // CompletableFuture<t_2<Foo>> gives t_2<Foo>, which is handled below.
        Type innerType = getParameterUpperBound(0, (ParameterizedType) returnType);

        if (getRawType(innerType) != t_2.class) {
            // Generic type is not Response<T>. Use it for body-only adapter.
            return new BodyAdapter<>(innerType);
        }

        // Generic type is Response<T>. Extract T and create the Response version of the adapter.
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "Response must be parameterized" + " as Response<Foo> or Response<? extends Foo>");
        }
        // For t_2<Foo> the response type is Foo; a raw t_2 was rejected just above.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) innerType);
        return new ResponseAdapter<>(responseType);
    }

    @IgnoreJRERequirement
    private static final class BodyAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
        private final Type responseType;

        BodyAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<R> adapt(final Call<R> call) {
            // The call is enqueued before the future is returned, so the request starts whether or
            // not anyone waits on the future.
            CompletableFuture<R> future = new CallFuture<R>(call);
            call.enqueue(new BodyCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        private class BodyCallback implements Callback<R> {

            private final CompletableFuture<R> future;

            public BodyCallback(CompletableFuture<R> future) {
                this.future = future;
            }

            @Override
            public void onResponse(Call<R> call, t_2<R> response) {
                // d() decides the outcome; when it is false, the t_2 is wrapped in an
                // HttpException instead of delivering a body.
                if (response.d()) {
                    future.complete(response.a());
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                future.completeExceptionally(t);
            }
        }
    }

    @IgnoreJRERequirement
    private static final class ResponseAdapter<R>
            implements CallAdapter<R, CompletableFuture<t_2<R>>> {
        private final Type responseType;

        ResponseAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<t_2<R>> adapt(final Call<R> call) {
            // Same wiring as BodyAdapter, except that the future's value is the full t_2.
            CompletableFuture<t_2<R>> future = new CallFuture<t_2<R>>(call);
            call.enqueue(new ResponseCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        private class ResponseCallback implements Callback<R> {

            private final CompletableFuture<t_2<R>> future;

            public ResponseCallback(CompletableFuture<t_2<R>> future) {
                this.future = future;
            }

            @Override
            public void onResponse(Call<R> call, t_2<R> response) {
                // Completes with the t_2 whatever d() reports; only onFailure completes the future
                // exceptionally.
                future.complete(response);
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                future.completeExceptionally(t);
            }
        }
    }

    @IgnoreJRERequirement
    private static final class CallFuture<T> extends CompletableFuture<T> {
        /**
         * Kept so that cancelling the future can cancel the underlying call.
         */
        private final Call<?> call;

        CallFuture(Call<?> call) {
            this.call = call;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // cancel(false) only marks the future cancelled and leaves the call running;
            // cancel(true) cancels the call as well.
            if (mayInterruptIfRunning) {
                call.cancel();
            }
            return super.cancel(mayInterruptIfRunning);
        }
    }
}
