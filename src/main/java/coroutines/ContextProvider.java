package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ContextProvider implements CoroutineScope {
    @Override
    public CoroutineContext getCoroutineContext() {
        // Each call builds a new job combined with the immediate main dispatcher.
        return SupervisorKt.SupervisorJob$default(null, 1, null).plus(Dispatchers.getMain().getImmediate());
    }
}
