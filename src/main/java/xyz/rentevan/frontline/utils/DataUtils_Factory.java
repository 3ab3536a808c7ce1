/*
 * Builds DataUtils for Dagger by reading a Context from its provider on each get and calling the
 * DataUtils constructor with it.
 */
package xyz.rentevan.frontline.utils;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataUtils_Factory implements Factory<DataUtils> {
  private final Provider<Context> contextProvider;

  public DataUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataUtils get() {
    return newInstance(contextProvider.get());
  }

  public static DataUtils_Factory create(Provider<Context> contextProvider) {
    return new DataUtils_Factory(contextProvider);
  }

  /**
   * Static path for callers that already have a Context; it always returns a new DataUtils.
   */
  public static DataUtils newInstance(Context context) {
    return new DataUtils(context);
  }
}
