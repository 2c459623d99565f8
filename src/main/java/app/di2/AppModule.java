package app.di2;

public final class AppModule {
    /**
     * Built once when the class loads; every getModule call returns this same instance.
     */
    private static final dn.a_2 module = in.b_2.b(false, ModuleDefinition.INSTANCE, 1, null);

    public static final dn.a_2 getModule() {
        return module;
    }
}
