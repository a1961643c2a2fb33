package com.melranex.pipvideoslites.jjss_swa.viewmodel_swa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashVModelVSWA_HiltModules {
  private SplashVModelVSWA_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melranex.pipvideoslites.jjss_swa.viewmodel_swa.SplashVModelVSWA")
    public abstract ViewModel binds(SplashVModelVSWA vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the view model will not be found
      // by key.
      return "com.melranex.pipvideoslites.jjss_swa.viewmodel_swa.SplashVModelVSWA";
    }
  }
}
