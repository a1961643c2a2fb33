package com.melranex.pipvideoslites.jjss_swa.viewmodel_swa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashVModelVSWA_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashVModelVSWA_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single shared instance lazily, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if KeyModule.provide returns null, rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(SplashVModelVSWA_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SplashVModelVSWA_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashVModelVSWA_HiltModules_KeyModule_ProvideFactory();
  }
}
