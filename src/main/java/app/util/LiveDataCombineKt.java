/*
 * Builds a MediatorLiveData that merges two to six LiveData sources through a caller's function.
 * Each combineN gives every source its own holder and its own local observer class. An emission
 * stores the value in that source's holder, then runs one shared CombineAction, which calls the
 * function with the latest value of every source and sets the result on the mediator. The holders,
 * the mediator and the action are captured locals, so each returned LiveData has its own private
 * state.
 */
package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Combines several LiveData sources; a value is emitted only once every source has delivered one.
public final class LiveDataCombineKt {
    /**
     * Example: first emits 1, and nothing is set because the second holder is not yet initialized.
     * Second emits "a", so combineFunction(1, "a") is set. First then emits 2, and
     * combineFunction(2, "a") is set. Every later emission from either source recomputes and calls
     * setValue, even when the result equals the previous one.
     */
    public static final <A, B, R> LiveData<R> combine2(final LiveData<A> liveData, final LiveData<B> liveData2, final Function2<? super A, ? super B, ? extends R> combineFunction) {
        Intrinsics.checkNotNullParameter(liveData, "first");
        Intrinsics.checkNotNullParameter(liveData2, "second");
        Intrinsics.checkNotNullParameter(combineFunction, "combineFunction");
        // The mediator subscribes to its sources only while it has an active observer itself, so
        // nothing is combined until the returned LiveData is observed.
        final MediatorLiveData<R> combined = new MediatorLiveData<>();
        // One holder per source keeps the latest value it delivered; readiness is judged by
        // isInitialized, not by a null test on the value.
        final ValueHolder<A> firstValue = new ValueHolder<>();
        final ValueHolder<B> secondValue = new ValueHolder<>();
        // Local class capturing the holders, the function and the mediator; super(0) gives the
        // Kotlin Lambda an arity of zero.
        final class CombineAction extends Lambda implements Function0 {

            CombineAction() {
                super(0);
            }

            private final void combineIfReady() {
                // The && chain stops at the first holder that is not initialized, so getValue is
                // reached only after every holder has passed the check.
                if (firstValue.isInitialized() && secondValue.isInitialized()) {
                    R obj = combineFunction.invoke(firstValue.getValue(), secondValue.getValue());
                    // Source observers are dispatched on the main thread, where setValue is
                    // allowed, so the combine function also runs there.
                    combined.setValue(obj);
                }
            }

            @Override
            public Object invoke() {
                combineIfReady();
                // Returning Unit.INSTANCE meets the Function0 contract for a Kotlin function with
                // no result.
                return Unit.INSTANCE;
            }
        }
        // Both observers share this one action, so whichever source emits last triggers the
        // recomputation with all stored values.
        Function0<Unit> combineAction2 = new CombineAction();
        final class FirstObserver extends Lambda implements Function1 {

            FirstObserver() {
                // super(1) gives this Lambda an arity of one, matching the single emitted value it
                // receives.
                super(1);
            }

            private final void accept(A obj) {
                // The value is stored before the action runs, so the function sees this source's
                // new value together with the latest value of the other source.
                firstValue.setValue(obj);
                combineAction2.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                // Generic types are erased, so this cast checks nothing at run time; a value of
                // the wrong type fails only where combineFunction uses it.
                accept((A) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 firstObserver = new FirstObserver();
        // addSource rejects a LiveData that is already registered with an observer that is not
        // equal, so passing the same LiveData as both arguments throws IllegalArgumentException.
        combined.addSource(liveData, new ObserverWrapper(firstObserver));
        final class SecondObserver extends Lambda implements Function1 {

            SecondObserver() {
                super(1);
            }

            private final void accept(B obj) {
                secondValue.setValue(obj);
                combineAction2.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((B) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 secondObserver = new SecondObserver();
        combined.addSource(liveData2, new ObserverWrapper(secondObserver));
        // Typed as LiveData, whose setter is not public, so callers get only the observing side.
        return combined;
    }

    /**
     * Three-source version of the same scheme: all three holders must be set before the first
     * result, so a source that never emits keeps the result empty forever.
     */
    public static final <A, B, C, R> LiveData<R> combine3(final LiveData<A> liveData, final LiveData<B> liveData2, final LiveData<C> liveData3, final Function3<? super A, ? super B, ? super C, ? extends R> combineFunction) {
        Intrinsics.checkNotNullParameter(liveData, "first");
        Intrinsics.checkNotNullParameter(liveData2, "second");
        Intrinsics.checkNotNullParameter(liveData3, "third");
        Intrinsics.checkNotNullParameter(combineFunction, "combineFunction");
        // When the mediator becomes active, each source that already holds a value delivers it at
        // once, so a result can appear right after observation starts.
        final MediatorLiveData<R> combined = new MediatorLiveData<>();
        final ValueHolder<A> firstValue = new ValueHolder<>();
        final ValueHolder<B> secondValue = new ValueHolder<>();
        final ValueHolder<C> thirdValue = new ValueHolder<>();
        final class CombineAction extends Lambda implements Function0 {

            CombineAction() {
                super(0);
            }

            private final void combineIfReady() {
                // Example: values 1, 2 and 3 arriving in any order produce exactly one call, after
                // the last of them. A later emission of 4 from the first source produces a call
                // with 4, 2, 3.
                if (firstValue.isInitialized() && secondValue.isInitialized() && thirdValue.isInitialized()) {
                    R obj = combineFunction.invoke(firstValue.getValue(), secondValue.getValue(), thirdValue.getValue());
                    combined.setValue(obj);
                }
            }

            @Override
            public Object invoke() {
                combineIfReady();
                return Unit.INSTANCE;
            }
        }
        Function0<Unit> combineAction3 = new CombineAction();
        final class FirstObserver extends Lambda implements Function1 {

            FirstObserver() {
                super(1);
            }

            private final void accept(A obj) {
                firstValue.setValue(obj);
                combineAction3.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((A) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 firstObserver = new FirstObserver();
        combined.addSource(liveData, new ObserverWrapper(firstObserver));
        final class SecondObserver extends Lambda implements Function1 {

            SecondObserver() {
                super(1);
            }

            private final void accept(B obj) {
                secondValue.setValue(obj);
                combineAction3.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((B) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 secondObserver = new SecondObserver();
        combined.addSource(liveData2, new ObserverWrapper(secondObserver));
        // Each source needs its own observer class because each one writes a different holder and
        // casts to a different type parameter.
        final class ThirdObserver extends Lambda implements Function1 {

            ThirdObserver() {
                super(1);
            }

            private final void accept(C obj) {
                thirdValue.setValue(obj);
                combineAction3.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((C) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 thirdObserver = new ThirdObserver();
        // On activation, sources are plugged in the order they were added here. With all three
        // already set, the first and second deliveries find a holder still unset, and only the
        // third's delivery produces the first result.
        combined.addSource(liveData3, new ObserverWrapper(thirdObserver));
        return combined;
    }

    /**
     * Four-source version. It differs from combine3 only by one more holder, observer and check,
     * so any change to the combining rule must be made in every combineN alike.
     */
    public static final <A, B, C, D, R> LiveData<R> combine4(final LiveData<A> liveData, final LiveData<B> liveData2, final LiveData<C> liveData3, final LiveData<D> liveData4, final Function4<? super A, ? super B, ? super C, ? super D, ? extends R> combineFunction) {
        Intrinsics.checkNotNullParameter(liveData, "first");
        Intrinsics.checkNotNullParameter(liveData2, "second");
        Intrinsics.checkNotNullParameter(liveData3, "third");
        Intrinsics.checkNotNullParameter(liveData4, "fourth");
        Intrinsics.checkNotNullParameter(combineFunction, "combineFunction");
        final MediatorLiveData<R> combined = new MediatorLiveData<>();
        final ValueHolder<A> firstValue = new ValueHolder<>();
        final ValueHolder<B> secondValue = new ValueHolder<>();
        final ValueHolder<C> thirdValue = new ValueHolder<>();
        final ValueHolder<D> fourthValue = new ValueHolder<>();
        final class CombineAction extends Lambda implements Function0 {

            CombineAction() {
                super(0);
            }

            private final void combineIfReady() {
                // Holders are read in parameter order, so the function receives the first to
                // fourth values in exactly the order the sources were passed.
                if (firstValue.isInitialized() && secondValue.isInitialized() && thirdValue.isInitialized() && fourthValue.isInitialized()) {
                    R obj = combineFunction.invoke(firstValue.getValue(), secondValue.getValue(), thirdValue.getValue(), fourthValue.getValue());
                    // An exception thrown by combineFunction is not caught here; it propagates to
                    // the code that set the source's value, and no result is set for that
                    // emission.
                    combined.setValue(obj);
                }
            }

            @Override
            public Object invoke() {
                combineIfReady();
                return Unit.INSTANCE;
            }
        }
        Function0<Unit> combineAction4 = new CombineAction();
        final class FirstObserver extends Lambda implements Function1 {

            FirstObserver() {
                super(1);
            }

            private final void accept(A obj) {
                firstValue.setValue(obj);
                combineAction4.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((A) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 firstObserver = new FirstObserver();
        combined.addSource(liveData, new ObserverWrapper(firstObserver));
        final class SecondObserver extends Lambda implements Function1 {

            SecondObserver() {
                super(1);
            }

            private final void accept(B obj) {
                secondValue.setValue(obj);
                combineAction4.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((B) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 secondObserver = new SecondObserver();
        combined.addSource(liveData2, new ObserverWrapper(secondObserver));
        final class ThirdObserver extends Lambda implements Function1 {

            ThirdObserver() {
                super(1);
            }

            private final void accept(C obj) {
                thirdValue.setValue(obj);
                combineAction4.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((C) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 thirdObserver = new ThirdObserver();
        combined.addSource(liveData3, new ObserverWrapper(thirdObserver));
        final class FourthObserver extends Lambda implements Function1 {

            FourthObserver() {
                super(1);
            }

            private final void accept(D obj) {
                fourthValue.setValue(obj);
                combineAction4.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((D) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 fourthObserver = new FourthObserver();
        combined.addSource(liveData4, new ObserverWrapper(fourthObserver));
        return combined;
    }

    public static final <A, B, C, D, E, R> LiveData<R> combine5(final LiveData<A> liveData, final LiveData<B> liveData2, final LiveData<C> liveData3, final LiveData<D> liveData4, final LiveData<E> liveData5, final Function5<? super A, ? super B, ? super C, ? super D, ? super E, ? extends R> combineFunction) {
        // A null source or function fails here at once, with an error naming the parameter, before
        // any mediator or holder is created.
        Intrinsics.checkNotNullParameter(liveData, "first");
        Intrinsics.checkNotNullParameter(liveData2, "second");
        Intrinsics.checkNotNullParameter(liveData3, "third");
        Intrinsics.checkNotNullParameter(liveData4, "fourth");
        Intrinsics.checkNotNullParameter(liveData5, "fifth");
        Intrinsics.checkNotNullParameter(combineFunction, "combineFunction");
        // Each call creates a new mediator, so two calls with the same sources produce independent
        // LiveData that each subscribe to the sources separately.
        final MediatorLiveData<R> combined = new MediatorLiveData<>();
        final ValueHolder<A> firstValue = new ValueHolder<>();
        final ValueHolder<B> secondValue = new ValueHolder<>();
        final ValueHolder<C> thirdValue = new ValueHolder<>();
        final ValueHolder<D> fourthValue = new ValueHolder<>();
        final ValueHolder<E> fifthValue = new ValueHolder<>();
        final class CombineAction extends Lambda implements Function0 {

            CombineAction() {
                super(0);
            }

            private final void combineIfReady() {
                if (firstValue.isInitialized() && secondValue.isInitialized() && thirdValue.isInitialized() && fourthValue.isInitialized() && fifthValue.isInitialized()) {
                    R obj = combineFunction.invoke(firstValue.getValue(), secondValue.getValue(), thirdValue.getValue(), fourthValue.getValue(), fifthValue.getValue());
                    combined.setValue(obj);
                }
            }

            @Override
            public Object invoke() {
                combineIfReady();
                return Unit.INSTANCE;
            }
        }
        Function0<Unit> combineAction5 = new CombineAction();
        final class FirstObserver extends Lambda implements Function1 {

            FirstObserver() {
                super(1);
            }

            private final void accept(A obj) {
                firstValue.setValue(obj);
                combineAction5.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((A) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 firstObserver = new FirstObserver();
        combined.addSource(liveData, new ObserverWrapper(firstObserver));
        final class SecondObserver extends Lambda implements Function1 {

            SecondObserver() {
                super(1);
            }

            private final void accept(B obj) {
                secondValue.setValue(obj);
                combineAction5.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((B) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 secondObserver = new SecondObserver();
        combined.addSource(liveData2, new ObserverWrapper(secondObserver));
        final class ThirdObserver extends Lambda implements Function1 {

            ThirdObserver() {
                super(1);
            }

            private final void accept(C obj) {
                thirdValue.setValue(obj);
                combineAction5.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((C) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 thirdObserver = new ThirdObserver();
        combined.addSource(liveData3, new ObserverWrapper(thirdObserver));
        final class FourthObserver extends Lambda implements Function1 {

            FourthObserver() {
                super(1);
            }

            private final void accept(D obj) {
                fourthValue.setValue(obj);
                combineAction5.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((D) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 fourthObserver = new FourthObserver();
        combined.addSource(liveData4, new ObserverWrapper(fourthObserver));
        final class FifthObserver extends Lambda implements Function1 {

            FifthObserver() {
                super(1);
            }

            private final void accept(E obj) {
                fifthValue.setValue(obj);
                // As in the other observers, storing is followed by the action; without this call
                // the fifth source would update its holder silently and no recomputation would
                // follow.
                combineAction5.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((E) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 fifthObserver = new FifthObserver();
        combined.addSource(liveData5, new ObserverWrapper(fifthObserver));
        return combined;
    }

    /**
     * Six-source version, the largest arity offered here; more sources can be merged by passing
     * the LiveData returned by one call as a source of another.
     */
    public static final <A, B, C, D, E, F, R> LiveData<R> combine6(final LiveData<A> liveData, final LiveData<B> liveData2, final LiveData<C> liveData3, final LiveData<D> liveData4, final LiveData<E> liveData5, final LiveData<F> liveData6, final Function6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends R> combineFunction) {
        Intrinsics.checkNotNullParameter(liveData, "first");
        Intrinsics.checkNotNullParameter(liveData2, "second");
        Intrinsics.checkNotNullParameter(liveData3, "third");
        Intrinsics.checkNotNullParameter(liveData4, "fourth");
        Intrinsics.checkNotNullParameter(liveData5, "fifth");
        Intrinsics.checkNotNullParameter(liveData6, "sixth");
        Intrinsics.checkNotNullParameter(combineFunction, "combineFunction");
        final MediatorLiveData<R> combined = new MediatorLiveData<>();
        final ValueHolder<A> firstValue = new ValueHolder<>();
        final ValueHolder<B> secondValue = new ValueHolder<>();
        final ValueHolder<C> thirdValue = new ValueHolder<>();
        final ValueHolder<D> fourthValue = new ValueHolder<>();
        final ValueHolder<E> fifthValue = new ValueHolder<>();
        // No code here ever resets a holder, so after the first result, any one of the six sources
        // emitting recomputes with the five values still held.
        final ValueHolder<F> sixthValue = new ValueHolder<>();
        final class CombineAction extends Lambda implements Function0 {

            CombineAction() {
                super(0);
            }

            private final void combineIfReady() {
                if (firstValue.isInitialized() && secondValue.isInitialized() && thirdValue.isInitialized() && fourthValue.isInitialized() && fifthValue.isInitialized() && sixthValue.isInitialized()) {
                    // Example: sources holding 1 through 6 give combineFunction(1, 2, 3, 4, 5, 6);
                    // if the fourth then emits 40, the next call is combineFunction(1, 2, 3, 40,
                    // 5, 6).
                    R obj = combineFunction.invoke(firstValue.getValue(), secondValue.getValue(), thirdValue.getValue(), fourthValue.getValue(), fifthValue.getValue(), sixthValue.getValue());
                    combined.setValue(obj);
                }
            }

            @Override
            public Object invoke() {
                combineIfReady();
                return Unit.INSTANCE;
            }
        }
        Function0<Unit> combineAction6 = new CombineAction();
        final class FirstObserver extends Lambda implements Function1 {

            FirstObserver() {
                super(1);
            }

            private final void accept(A obj) {
                firstValue.setValue(obj);
                combineAction6.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((A) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 firstObserver = new FirstObserver();
        combined.addSource(liveData, new ObserverWrapper(firstObserver));
        final class SecondObserver extends Lambda implements Function1 {

            SecondObserver() {
                super(1);
            }

            private final void accept(B obj) {
                secondValue.setValue(obj);
                combineAction6.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((B) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 secondObserver = new SecondObserver();
        combined.addSource(liveData2, new ObserverWrapper(secondObserver));
        final class ThirdObserver extends Lambda implements Function1 {

            ThirdObserver() {
                super(1);
            }

            private final void accept(C obj) {
                thirdValue.setValue(obj);
                combineAction6.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((C) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 thirdObserver = new ThirdObserver();
        combined.addSource(liveData3, new ObserverWrapper(thirdObserver));
        final class FourthObserver extends Lambda implements Function1 {

            FourthObserver() {
                super(1);
            }

            private final void accept(D obj) {
                fourthValue.setValue(obj);
                combineAction6.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((D) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 fourthObserver = new FourthObserver();
        combined.addSource(liveData4, new ObserverWrapper(fourthObserver));
        final class FifthObserver extends Lambda implements Function1 {

            FifthObserver() {
                super(1);
            }

            private final void accept(E obj) {
                fifthValue.setValue(obj);
                combineAction6.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((E) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 fifthObserver = new FifthObserver();
        combined.addSource(liveData5, new ObserverWrapper(fifthObserver));
        final class SixthObserver extends Lambda implements Function1 {

            SixthObserver() {
                super(1);
            }

            private final void accept(F obj) {
                sixthValue.setValue(obj);
                combineAction6.invoke();
            }

            @Override
            public Object invoke(Object obj) {
                accept((F) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 sixthObserver = new SixthObserver();
        // The last source is added before the mediator is returned, so all six are registered by
        // the time any caller can observe it.
        combined.addSource(liveData6, new ObserverWrapper(sixthObserver));
        return combined;
    }
}
