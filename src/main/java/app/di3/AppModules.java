package app.di3;

import dn.Module;
import in_.ModuleDSLKt;

public final class AppModules {

	/**
	 * Created once when the class loads, so every getModule call returns this same Module
	 * instance.
	 */
	private static final Module module = ModuleDSLKt.b(false, ModuleDefinitions.INSTANCE, 1, null);

	public static final Module getModule() {
		return module;
	}
}
