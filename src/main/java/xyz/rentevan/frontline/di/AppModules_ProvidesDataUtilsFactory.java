/*
 * Supplies DataUtils to Dagger: get resolves a Context from the stored provider and passes it to
 * AppModules.INSTANCE.providesDataUtils, failing on a null result.
 */
package xyz.rentevan.frontline.di;

import android.content.Context;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;

import xyz.rentevan.frontline.utils.DataUtils;

public final class AppModules_ProvidesDataUtilsFactory implements Factory<DataUtils> {
  private final Provider<Context> contextProvider;

  public AppModules_ProvidesDataUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataUtils get() {
    // The Context is read from the provider on every get call, not once at construction, so each
    // request goes back through the module.
    return providesDataUtils(contextProvider.get());
  }

  public static AppModules_ProvidesDataUtilsFactory create(Provider<Context> contextProvider) {
    return new AppModules_ProvidesDataUtilsFactory(contextProvider);
  }

  public static DataUtils providesDataUtils(Context context) {
    DataUtils utils = AppModules.INSTANCE.providesDataUtils(context);
    Objects.requireNonNull(utils, "Cannot return null from a non-@Nullable @Provides method");
    return utils;
  }
}
