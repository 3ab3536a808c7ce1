package xyz.rentevan.frontline.views;

import unnamed.zg0;

import xyz.rentevan.frontline.repository.DataRepository;

public final class AppDataUseCaseImpl_Factory implements zg0<AppDataUseCaseImpl> {
  private final zg0<DataRepository> dataRepositoryProvider;

  public AppDataUseCaseImpl_Factory(zg0<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AppDataUseCaseImpl get() {
    // Builds a new AppDataUseCaseImpl per call, taking the repository from the provider each time
    // as the DataRepository interface.
    return newInstance(dataRepositoryProvider.get());
  }

  public static AppDataUseCaseImpl_Factory create(zg0<DataRepository> dataRepositoryProvider) {
    return new AppDataUseCaseImpl_Factory(dataRepositoryProvider);
  }

  public static AppDataUseCaseImpl newInstance(DataRepository dataRepository) {
    return new AppDataUseCaseImpl(dataRepository);
  }
}
