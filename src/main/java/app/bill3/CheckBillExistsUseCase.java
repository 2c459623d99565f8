/*
 * Adapts BillRepository.hasBills to the UseCase shape: it ignores the Unit input and returns the
 * repository's suspend result, a Boolean that tells whether any bill exists.
 */
package app.bill3;

import coroutines.UseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBillExistsUseCase extends UseCase<Unit, Boolean> {
    private final BillRepository repository;

    public CheckBillExistsUseCase(BillRepository billRepository) {
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.repository = billRepository;
    }

    @Override
    protected Object execute(Unit unit, Continuation<? super Boolean> continuation) {
        return this.repository.hasBills(continuation);
    }
}
