/*
 * Flow use case that takes no input and yields network results of OrderItem, drawn from the
 * repository's payments stream.
 */
package pos.bill.usecase;

import app.bill.OrderItem;
import app.bill3.BillRepository;
import app.network3.NetworkResult;
import coroutines.FlowUseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveBillsUseCase extends FlowUseCase<Unit, OrderItem> {
    private final BillRepository billRepository;

    public ObserveBillsUseCase(BillRepository billRepository) {
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.billRepository = billRepository;
    }

    @Override
    protected Flow<NetworkResult<OrderItem>> createFlow(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Returns observePayments() as it is; nothing here maps, filters or retries the emissions.
        return billRepository.observePayments();
    }
}
