/*
 * Builds AppDataUseCaseImpl for Dagger from a DataRepository provider, which is resolved only when
 * get is called and passed to the constructor.
 */
package xyz.rentevan.frontline.views;

import dagger.internal.Factory;
import javax.inject.Provider;

import xyz.rentevan.frontline.repository.DataRepository;

public final class AppDataUseCaseImpl_Factory implements Factory<AppDataUseCaseImpl> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public AppDataUseCaseImpl_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AppDataUseCaseImpl get() {
    // A new use case is built on every get; the repository it receives is whatever the provider
    // returns at that moment, shared or not.
    return newInstance(dataRepositoryProvider.get());
  }

  public static AppDataUseCaseImpl_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new AppDataUseCaseImpl_Factory(dataRepositoryProvider);
  }

  public static AppDataUseCaseImpl newInstance(DataRepository dataRepository) {
    return new AppDataUseCaseImpl(dataRepository);
  }
}
