/*
 * Returns every bill from BillRepository.getAllBills. execute routes through loadBills, which
 * ignores its Unit argument and returns the repository's suspend result directly.
 */
package app.bill3;

import app.bill.Bill;
import coroutines.UseCase;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetBillsUseCase extends UseCase<Unit, List<Bill>> {
    private final BillRepository repository;

    public GetBillsUseCase(BillRepository billRepository) {
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.repository = billRepository;
    }

    @Override
    protected Object execute(Unit parameters, Continuation<? super List<Bill>> continuation) {
        // The parameter is already typed as Unit, so this cast has no effect at run time.
        return loadBills((Unit) parameters, continuation);
    }

    protected Object loadBills(Unit unit, Continuation<? super List<Bill>> continuation) {
        return this.repository.getAllBills(continuation);
    }
}
