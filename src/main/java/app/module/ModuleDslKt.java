/*
 * Creates a Module with the given isRoot flag, lets the caller's declaration function fill it in,
 * then returns it; the $default variant is used when the caller leaves isRoot out.
 */
package app.module;

import bc.Unit;

import dn.Module;

import nc.Function1;

import oc.Intrinsics;

public final class ModuleDslKt {
	public static final Module buildModule(boolean isRoot, Function1<? super Module, Unit> moduleDeclaration) {
		Intrinsics.g(moduleDeclaration, "moduleDeclaration");
		Module module = new Module(isRoot);
		moduleDeclaration.invoke(module);
		return module;
	}

	// bit 0 of mask set: isRoot takes its default, false
	public static Module buildModule$default(boolean isRoot, Function1 moduleDeclaration, int mask, Object marker) {
		return buildModule((mask & 1) != 0 ? false : isRoot, moduleDeclaration);
	}
}
