/*
 * Holds the Koin module that ModuleDefinitions fills; createdAtStart is false, so its singletons
 * are made on first lookup.
 */
package app.di3;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {

	private static final Module module = ModuleDSLKt.module(false, ModuleDefinitions.INSTANCE);

	public static final Module getModule() {
		return module;
	}
}
