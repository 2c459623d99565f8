package app.bill3;

import app.bill.OrderSelected;
import coroutines.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetBillDetailUseCase extends UseCase<String, OrderSelected> {
    private final BillRepository repository;

    public GetBillDetailUseCase(BillRepository billRepository) {
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.repository = billRepository;
    }

    /**
     * The id reaches the repository unchanged, with no trimming or empty check. The result is an
     * OrderSelected.
     */
    @Override
    protected Object execute(String id, Continuation<? super OrderSelected> continuation) {
        return this.repository.getOrderSelectedById(id, continuation);
    }
}
