/*
 * Captures two values at construction, storing the given resolver iterable and the result of
 * calling a() on the storage manager.
 */
package me;

import dd.e_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import concurrency.n_2;

import ue.o0_2;

public final class b_2 implements a_2 {
    private final te.b_2<e_2, o0_2> b;

    private final Iterable<Object> samWithReceiverResolvers;

    public b_2(
            @NotNull n_2 storageManager,
            @NotNull Iterable<? extends Object> samWithReceiverResolvers
    ) {

        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");

        // The cast only changes the static element type; the same iterable object is stored.
        this.samWithReceiverResolvers = (Iterable<Object>) samWithReceiverResolvers;
        this.b = storageManager.a();
    }
}
