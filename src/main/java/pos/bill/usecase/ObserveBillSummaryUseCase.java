/*
 * Exposes the repository's notices stream as a flow use case that takes no input and yields
 * network results of SendOrderRequest.
 */
package pos.bill.usecase;

import app.bill3.BillRepository;
import app.network3.NetworkResult;
import app.order2.SendOrderRequest;
import coroutines.FlowUseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveBillSummaryUseCase extends FlowUseCase<Unit, SendOrderRequest> {
    private final BillRepository billRepository;

    public ObserveBillSummaryUseCase(BillRepository billRepository) {
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.billRepository = billRepository;
    }

    @Override
    protected Flow<NetworkResult<SendOrderRequest>> createFlow(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Hands back the repository's flow directly, without mapping or filtering, so every
        // emission and its NetworkResult state pass through unchanged.
        return billRepository.observeNotices();
    }
}
