package app.di5;

import app.staff.login.NavigateToPlayStoreDelegate;
import app.staff.login.NavigateToPlayStoreDelegateImpl;

import en.ParametersHolder;

import hn.Scope;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;

/**
 * Ignores scope and parameters; ModuleDefinition registers it as a singleton, so the delegate it
 * creates is shared.
 */
final class SingletonFactory extends Lambda implements Function2<Scope, ParametersHolder, NavigateToPlayStoreDelegate> {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    SingletonFactory() {
        super(2);
    }

    @Override
    public final NavigateToPlayStoreDelegate invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.g($this$single, "$this$single");
        Intrinsics.g(it, "it");
        return new NavigateToPlayStoreDelegateImpl();
    }
}
