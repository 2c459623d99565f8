/*
 * Suspending contract for sending a bill event for a branch, which resumes with a
 * BillEventResponse. The nested helper fills in defaults for the last three options.
 */
package app.common;

import app.network4.BillEventResponse;
import app.network4.ViewMode;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventPusher {
    Object pushEvent(@NotNull Object billEvent, long branchId, @NotNull String branchCode, @NotNull String version, boolean isColdOrder, @NotNull String tableSessionId, @NotNull ViewMode viewMode, @NotNull Continuation<? super BillEventResponse> continuation);

    // Default-argument bridge: bits in k mark arguments that were left out.
    public final class EventPusherDefaults {
        /**
         * Bits follow parameter order from billEvent (1) to viewMode (64), and only 16, 32 and 64
         * have defaults. For example, k = 96 sends an empty tableSessionId and ViewMode.HOST but
         * keeps the given isColdOrder. A non-null thiz marks a super call and always throws.
         */
        public static Object pushEvent(EventPusher owner, Object billEvent, long branchId, String branchCode, String version, boolean isColdOrder, String tableSessionId, ViewMode viewMode, Continuation continuation, int k, Object thiz) {
            if (thiz != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pushEvent");
            }
            if ((k & 16) != 0) {
                isColdOrder = false;
            }
            if ((k & 32) != 0) {
                tableSessionId = "";
            }
            if ((k & 64) != 0) {
                viewMode = ViewMode.HOST;
            }
            return owner.pushEvent(billEvent, branchId, branchCode, version, isColdOrder, tableSessionId, viewMode, continuation);
        }
    }
}
