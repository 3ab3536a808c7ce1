/*
 * Creates QuizUseCaseImpl objects from a DataRepository provider. get fetches a repository and
 * hands it to the static newInstance, and create wraps a provider in a new factory.
 */
package xyz.rentevan.frontline.views.quiz;

import javax.inject.Provider;

import xyz.rentevan.frontline.repository.DataRepository;

public final class QuizUseCaseImpl_Factory implements Provider<QuizUseCaseImpl> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public QuizUseCaseImpl_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public QuizUseCaseImpl get() {
    // Nothing is cached: each call makes a fresh use case with whatever repository the provider
    // returns at that moment.
    return newInstance(dataRepositoryProvider.get());
  }

  public static QuizUseCaseImpl_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new QuizUseCaseImpl_Factory(dataRepositoryProvider);
  }

  public static QuizUseCaseImpl newInstance(DataRepository dataRepository) {
    return new QuizUseCaseImpl(dataRepository);
  }
}
