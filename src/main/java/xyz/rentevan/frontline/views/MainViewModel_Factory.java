package xyz.rentevan.frontline.views;

import android.content.Context;

import unnamed.zg0;

import xyz.rentevan.frontline.utils.SharedPrefs;
import xyz.rentevan.frontline.views.guide.GuideListUseCase;

public final class MainViewModel_Factory implements zg0<MainViewModel> {
  private final zg0<Context> contextProvider;

  private final zg0<AppDataUseCase> appDataUseCaseProvider;

  private final zg0<GuideListUseCase> guideListUseCaseProvider;

  private final zg0<SharedPrefs> prefsProvider;

  public MainViewModel_Factory(zg0<Context> contextProvider,
      zg0<AppDataUseCase> appDataUseCaseProvider, zg0<GuideListUseCase> guideListUseCaseProvider,
      zg0<SharedPrefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.appDataUseCaseProvider = appDataUseCaseProvider;
    this.guideListUseCaseProvider = guideListUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments follow constructor order: context, appDataUseCase, guideListUseCase, prefs. Each
    // get() pulls fresh values from all four providers and builds a new MainViewModel.
    return newInstance(contextProvider.get(), appDataUseCaseProvider.get(), guideListUseCaseProvider.get(), prefsProvider.get());
  }

  public static MainViewModel_Factory create(zg0<Context> contextProvider,
      zg0<AppDataUseCase> appDataUseCaseProvider, zg0<GuideListUseCase> guideListUseCaseProvider,
      zg0<SharedPrefs> prefsProvider) {
    return new MainViewModel_Factory(contextProvider, appDataUseCaseProvider, guideListUseCaseProvider, prefsProvider);
  }

  /**
   * The two use cases are taken as interfaces, so any implementation the providers supply is
   * accepted.
   */
  public static MainViewModel newInstance(Context context,
      AppDataUseCase appDataUseCase, GuideListUseCase guideListUseCase, SharedPrefs prefs) {
    return new MainViewModel(context, appDataUseCase, guideListUseCase, prefs);
  }
}
