/*
 * Supplies the FirstAidApi binding to Dagger by delegating to the AppModules singleton's
 * providesApi and rejecting a null result; the factory holds no state, so one shared instance
 * serves every request.
 */
package xyz.rentevan.frontline.di;

import java.util.Objects;

import dagger.internal.Factory;

import xyz.rentevan.frontline.network.FirstAidApi;

public final class AppModules_ProvidesApiFactory implements Factory<FirstAidApi> {
  @Override
  public FirstAidApi get() {
    return providesApi();
  }

  public static AppModules_ProvidesApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstAidApi providesApi() {
    FirstAidApi api = AppModules.INSTANCE.providesApi();
    // A null module result fails here with NullPointerException rather than being passed on to
    // whatever depends on the API.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static final class InstanceHolder {
    private static final AppModules_ProvidesApiFactory INSTANCE = new AppModules_ProvidesApiFactory();

    private InstanceHolder() {
    }
  }
}
