/*
 * Builds GuideListUseCaseImpl objects from a DataRepository provider. get pulls a repository and
 * passes it to newInstance, and the static create and newInstance let callers skip the instance
 * methods.
 */
package xyz.rentevan.frontline.views.guide;

import javax.inject.Provider;

import xyz.rentevan.frontline.repository.DataRepository;

public final class GuideListUseCaseImpl_Factory implements Provider<GuideListUseCaseImpl> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public GuideListUseCaseImpl_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GuideListUseCaseImpl get() {
    // Each call asks the provider again and constructs a new use case, so nothing is cached here.
    return newInstance(dataRepositoryProvider.get());
  }

  public static GuideListUseCaseImpl_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new GuideListUseCaseImpl_Factory(dataRepositoryProvider);
  }

  public static GuideListUseCaseImpl newInstance(DataRepository dataRepository) {
    return new GuideListUseCaseImpl(dataRepository);
  }
}
