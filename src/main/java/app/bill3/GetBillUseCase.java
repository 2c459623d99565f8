/*
 * Fetches one bill by its numeric id. execute unboxes the Long, and fetchBill passes it to
 * BillRepository.getBillById and returns that suspend result.
 */
package app.bill3;

import app.bill.Bill;
import coroutines.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetBillUseCase extends UseCase<Long, Bill> {
    private final BillRepository repository;

    public GetBillUseCase(BillRepository billRepository) {
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.repository = billRepository;
    }

    @Override
    protected Object execute(Long parameters, Continuation<? super Bill> continuation) {
        // Unboxing a null parameter here throws NullPointerException before the repository is
        // called.
        return fetchBill(((Number) parameters).longValue(), continuation);
    }

    protected Object fetchBill(long billId, Continuation<? super Bill> continuation) {
        return this.repository.getBillById(billId, continuation);
    }
}
