/*
 * Coroutine scope built on a SupervisorJob, so one failed child does not cancel its siblings, and
 * running on the immediate main dispatcher.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ContextProvider implements CoroutineScope {
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
