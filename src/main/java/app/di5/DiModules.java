package app.di5;

import dn.Module;

public final class DiModules {
    /**
     * Built once at class load and shared by every getModule call.
     */
    private static final Module module = in.b_2.b(false, ModuleDefinition.INSTANCE, 1, null);

    public static final Module getModule() {
        return module;
    }
}
