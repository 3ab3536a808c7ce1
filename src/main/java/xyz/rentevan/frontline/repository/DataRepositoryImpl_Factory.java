package xyz.rentevan.frontline.repository;

import unnamed.g10;
import unnamed.zg0;

import xyz.rentevan.frontline.network.FirstAidApi;
import xyz.rentevan.frontline.utils.DataUtils;

public final class DataRepositoryImpl_Factory implements zg0<DataRepositoryImpl> {
  private final zg0<DataUtils> dataUtilsProvider;

  private final zg0<g10> gsonProvider;

  private final zg0<FirstAidApi> apiProvider;

  public DataRepositoryImpl_Factory(zg0<DataUtils> dataUtilsProvider, zg0<g10> gsonProvider,
      zg0<FirstAidApi> apiProvider) {
    this.dataUtilsProvider = dataUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DataRepositoryImpl get() {
    // Providers are read in constructor order: dataUtils, gson, then api. Each get() asks all
    // three again and builds a new DataRepositoryImpl.
    return newInstance(dataUtilsProvider.get(), gsonProvider.get(), apiProvider.get());
  }

  public static DataRepositoryImpl_Factory create(zg0<DataUtils> dataUtilsProvider,
      zg0<g10> gsonProvider, zg0<FirstAidApi> apiProvider) {
    return new DataRepositoryImpl_Factory(dataUtilsProvider, gsonProvider, apiProvider);
  }

  /**
   * No null checks here; arguments go to the constructor unchanged.
   */
  public static DataRepositoryImpl newInstance(DataUtils dataUtils, g10 gson, FirstAidApi api) {
    return new DataRepositoryImpl(dataUtils, gson, api);
  }
}
