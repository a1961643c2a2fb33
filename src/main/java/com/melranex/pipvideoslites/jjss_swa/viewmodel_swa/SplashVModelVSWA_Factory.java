package com.melranex.pipvideoslites.jjss_swa.viewmodel_swa;

import android.content.Context;

import com.melranex.pipvideoslites.jjss_swa.retrofit_swa.SWAApiInterface;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.MyPreferenceManagerSWA;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.SWAConnectionDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new SplashVModelVSWA on every get(), with no caching.
 */
public final class SplashVModelVSWA_Factory implements Factory<SplashVModelVSWA> {
  private final Provider<Context> contextProvider;

  private final Provider<SWAApiInterface> mAPIServiceProvider;

  /**
   * A second SWAApiInterface provider, kept apart from mAPIServiceProvider so the two can be bound
   * to different instances.
   */
  private final Provider<SWAApiInterface> mAPIServiceSplashSecondProvider;

  private final Provider<SWAConnectionDetector> cdProvider;

  private final Provider<MyPreferenceManagerSWA> prefenrencMyPreferenceManagerProvider;

  public SplashVModelVSWA_Factory(Provider<Context> contextProvider,
      Provider<SWAApiInterface> mAPIServiceProvider,
      Provider<SWAApiInterface> mAPIServiceSplashSecondProvider,
      Provider<SWAConnectionDetector> cdProvider,
      Provider<MyPreferenceManagerSWA> prefenrencMyPreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.mAPIServiceProvider = mAPIServiceProvider;
    this.mAPIServiceSplashSecondProvider = mAPIServiceSplashSecondProvider;
    this.cdProvider = cdProvider;
    this.prefenrencMyPreferenceManagerProvider = prefenrencMyPreferenceManagerProvider;
  }

  @Override
  public SplashVModelVSWA get() {
    // Each provider is asked once per call, in constructor order, so scoping of what is returned
    // depends on how each binding is scoped.
    return newInstance(contextProvider.get(), mAPIServiceProvider.get(), mAPIServiceSplashSecondProvider.get(), cdProvider.get(), prefenrencMyPreferenceManagerProvider.get());
  }

  public static SplashVModelVSWA_Factory create(Provider<Context> contextProvider,
      Provider<SWAApiInterface> mAPIServiceProvider,
      Provider<SWAApiInterface> mAPIServiceSplashSecondProvider,
      Provider<SWAConnectionDetector> cdProvider,
      Provider<MyPreferenceManagerSWA> prefenrencMyPreferenceManagerProvider) {
    return new SplashVModelVSWA_Factory(contextProvider, mAPIServiceProvider, mAPIServiceSplashSecondProvider, cdProvider, prefenrencMyPreferenceManagerProvider);
  }

  /**
   * Builds the view model directly, without providers, in the same argument order as the
   * constructor.
   */
  public static SplashVModelVSWA newInstance(Context context, SWAApiInterface mAPIService,
      SWAApiInterface mAPIServiceSplashSecond, SWAConnectionDetector cd,
      MyPreferenceManagerSWA prefenrencMyPreferenceManager) {
    return new SplashVModelVSWA(context, mAPIService, mAPIServiceSplashSecond, cd, prefenrencMyPreferenceManager);
  }
}
