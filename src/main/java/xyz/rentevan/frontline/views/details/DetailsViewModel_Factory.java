/*
 * Builds DetailsViewModel instances. Each get asks the stored DetailsUseCase provider for a value
 * and passes it to the view model's constructor.
 */
package xyz.rentevan.frontline.views.details;

import javax.inject.Provider;

public final class DetailsViewModel_Factory implements Provider<DetailsViewModel> {
  private final Provider<DetailsUseCase> detailsUseCaseProvider;

  public DetailsViewModel_Factory(Provider<DetailsUseCase> detailsUseCaseProvider) {
    this.detailsUseCaseProvider = detailsUseCaseProvider;
  }

  @Override
  public DetailsViewModel get() {
    // Each call yields a new view model, but the use case inside it is whatever the provider
    // supplies.
    return newInstance(detailsUseCaseProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<DetailsUseCase> detailsUseCaseProvider) {
    return new DetailsViewModel_Factory(detailsUseCaseProvider);
  }

  /**
   * Static, so a caller with a use case in hand can construct the view model directly.
   */
  public static DetailsViewModel newInstance(DetailsUseCase detailsUseCase) {
    return new DetailsViewModel(detailsUseCase);
  }
}
