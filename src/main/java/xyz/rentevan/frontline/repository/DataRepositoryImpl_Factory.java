/*
 * Builds DataRepositoryImpl for Dagger by resolving DataUtils, Gson and FirstAidApi from providers
 * and passing them to its constructor in that order. The constructor and create only store
 * providers; nothing is resolved until get runs.
 */
package xyz.rentevan.frontline.repository;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

import xyz.rentevan.frontline.network.FirstAidApi;
import xyz.rentevan.frontline.utils.DataUtils;

public final class DataRepositoryImpl_Factory implements Factory<DataRepositoryImpl> {
  private final Provider<DataUtils> dataUtilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirstAidApi> apiProvider;

  public DataRepositoryImpl_Factory(Provider<DataUtils> dataUtilsProvider, Provider<Gson> gsonProvider,
      Provider<FirstAidApi> apiProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DataRepositoryImpl get() {
    // Each get asks every provider again and builds a new repository; whether the dependencies are
    // shared is decided by how those providers are scoped.
    return newInstance(dataUtilsProvider.get(), gsonProvider.get(), apiProvider.get());
  }

  public static DataRepositoryImpl_Factory create(Provider<DataUtils> dataUtilsProvider,
      Provider<Gson> gsonProvider, Provider<FirstAidApi> apiProvider) {
    return new DataRepositoryImpl_Factory(dataUtilsProvider, gsonProvider, apiProvider);
  }

  /**
   * Argument order mirrors the DataRepositoryImpl constructor and has to change with it.
   */
  public static DataRepositoryImpl newInstance(DataUtils dataUtils, Gson gson, FirstAidApi api) {
    return new DataRepositoryImpl(dataUtils, gson, api);
  }
}
