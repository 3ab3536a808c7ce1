/*
 * Builds AboutViewModel instances for dependency injection. The factory keeps three providers, and
 * each get call asks every provider for its current value and hands the three values to the view
 * model's constructor.
 */
package xyz.rentevan.frontline.views.about;

import android.content.Context;

import javax.inject.Provider;

import xyz.rentevan.frontline.utils.SharedPrefs;
import xyz.rentevan.frontline.views.AppDataUseCase;

public final class AboutViewModel_Factory implements Provider<AboutViewModel> {
  private final Provider<AppDataUseCase> appDataUseCaseProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<Context> contextProvider;

  public AboutViewModel_Factory(Provider<AppDataUseCase> appDataUseCaseProvider,
      Provider<SharedPrefs> prefsProvider, Provider<Context> contextProvider) {
    this.appDataUseCaseProvider = appDataUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutViewModel get() {
    // Each call builds a new AboutViewModel. The arguments must stay in the constructor's order:
    // use case, prefs, context.
    return newInstance(appDataUseCaseProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the three providers. No provider is queried until get is called.
   */
  public static AboutViewModel_Factory create(Provider<AppDataUseCase> appDataUseCaseProvider,
      Provider<SharedPrefs> prefsProvider, Provider<Context> contextProvider) {
    return new AboutViewModel_Factory(appDataUseCaseProvider, prefsProvider, contextProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * creating a factory.
   */
  public static AboutViewModel newInstance(AppDataUseCase appDataUseCase, SharedPrefs prefs,
      Context context) {
    return new AboutViewModel(appDataUseCase, prefs, context);
  }
}
