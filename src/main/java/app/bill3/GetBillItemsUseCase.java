/*
 * Loads the item packages of one bill by its numeric id. execute unboxes the id, and
 * fetchBillItems passes it to BillRepository.getBillItems and returns that suspend result.
 */
package app.bill3;

import app.bill.BillPackage;
import coroutines.UseCase;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetBillItemsUseCase extends UseCase<Long, List<BillPackage>> {
    private final BillRepository repository;

    public GetBillItemsUseCase(BillRepository billRepository) {
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.repository = billRepository;
    }

    @Override
    protected Object execute(Long parameters, Continuation<? super List<BillPackage>> continuation) {
        // The boxed Long is unwrapped through Number.longValue before the call, and nothing checks
        // it for null first, so a null input throws NullPointerException here.
        return fetchBillItems(((Number) parameters).longValue(), continuation);
    }

    protected Object fetchBillItems(long billId, Continuation<? super List<BillPackage>> continuation) {
        return this.repository.getBillItems(billId, continuation);
    }
}
