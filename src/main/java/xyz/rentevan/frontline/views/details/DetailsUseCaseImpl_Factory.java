/*
 * Builds DetailsUseCaseImpl instances for dependency injection. The factory holds one
 * DataRepository provider and, on each get, passes that provider's value to the constructor.
 */
package xyz.rentevan.frontline.views.details;

import javax.inject.Provider;

import xyz.rentevan.frontline.repository.DataRepository;

public final class DetailsUseCaseImpl_Factory implements Provider<DetailsUseCaseImpl> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public DetailsUseCaseImpl_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DetailsUseCaseImpl get() {
    // Each call creates a new DetailsUseCaseImpl around whatever repository the provider returns
    // at that moment.
    return newInstance(dataRepositoryProvider.get());
  }

  public static DetailsUseCaseImpl_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new DetailsUseCaseImpl_Factory(dataRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the use case without a factory.
   */
  public static DetailsUseCaseImpl newInstance(DataRepository dataRepository) {
    return new DetailsUseCaseImpl(dataRepository);
  }
}
