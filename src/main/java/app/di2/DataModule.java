/*
 * Holds one Koin module built at class initialization from DataModuleDefinition with
 * createdAtStart false, and getDataModule returns that same instance.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class DataModule {

  public static final Module getDataModule() {
    return dataModule;
  }

  private static final Module dataModule =
      ModuleDSLKt.module(false, DataModuleDefinition.INSTANCE);
}
