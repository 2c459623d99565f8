/*
 * Exposes BillRepository.observeFeed as a FlowUseCase stream of SendBillRequest values, each
 * wrapped in NetworkResult; the Unit input carries nothing.
 */
package app.bill3;

import app.billing.SendBillRequest;
import app.network3.NetworkResult;
import coroutines.FlowUseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveItemsUseCase extends FlowUseCase<Unit, SendBillRequest> {
    private final BillRepository repository;

    public ObserveItemsUseCase(BillRepository billRepository) {
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.repository = billRepository;
    }

    @Override
    protected Flow<NetworkResult<SendBillRequest>> createFlow(Unit parameters) {
        // A null parameter throws here before any Flow is built.
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this.repository.observeFeed();
    }
}
