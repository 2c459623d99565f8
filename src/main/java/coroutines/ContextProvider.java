package coroutines;

import fc.CoroutineContext;

import if_.CoroutineScope;
import if_.DispatcherFactory;
import if_.SupervisorJobFactory;

public final class ContextProvider implements CoroutineScope {
    @Override
    public CoroutineContext getCoroutineContext() {
        // Each call builds a new job combined with the immediate main dispatcher.
        return SupervisorJobFactory.create$default(null, 1, null).plus(DispatcherFactory.main().getImmediate());
    }
}
