/*
 * Builds MainViewModel for Dagger from four providers: Context, AppDataUseCase, GuideListUseCase
 * and SharedPrefs. The constructor and create only store the providers; get resolves all four in
 * that fixed order and hands them to newInstance, which calls the MainViewModel constructor.
 */
package xyz.rentevan.frontline.views;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import xyz.rentevan.frontline.utils.SharedPrefs;
import xyz.rentevan.frontline.views.guide.GuideListUseCase;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataUseCase> appDataUseCaseProvider;

  private final Provider<GuideListUseCase> guideListUseCaseProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppDataUseCase> appDataUseCaseProvider, Provider<GuideListUseCase> guideListUseCaseProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.appDataUseCaseProvider = appDataUseCaseProvider;
    this.guideListUseCaseProvider = guideListUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MainViewModel get() {
    // Every get resolves each provider again and returns a new view model; providers are read left
    // to right, so any work done while resolving them happens in this order.
    return newInstance(contextProvider.get(), appDataUseCaseProvider.get(), guideListUseCaseProvider.get(), prefsProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppDataUseCase> appDataUseCaseProvider, Provider<GuideListUseCase> guideListUseCaseProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new MainViewModel_Factory(contextProvider, appDataUseCaseProvider, guideListUseCaseProvider, prefsProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; the parameter order mirrors
   * MainViewModel's constructor and must change with it.
   */
  public static MainViewModel newInstance(Context context,
      AppDataUseCase appDataUseCase, GuideListUseCase guideListUseCase, SharedPrefs prefs) {
    return new MainViewModel(context, appDataUseCase, guideListUseCase, prefs);
  }
}
