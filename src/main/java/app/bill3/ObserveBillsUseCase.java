/*
 * Exposes BillRepository.observeBillsResult as a FlowUseCase stream of BillAction2 values, each
 * wrapped in NetworkResult; the Unit parameter carries no data.
 */
package app.bill3;

import app.bill.BillAction2;
import app.network3.NetworkResult;
import coroutines.FlowUseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveBillsUseCase extends FlowUseCase<Unit, BillAction2> {
    private final BillRepository repository;

    public ObserveBillsUseCase(BillRepository billRepository) {
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.repository = billRepository;
    }

    @Override
    protected Flow<NetworkResult<BillAction2>> createFlow(Unit parameters) {
        // A null parameter is rejected with an exception before the repository is reached, even
        // though its value is never used.
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this.repository.observeBillsResult();
    }
}
