package xyz.rentevan.frontline.utils;

import android.content.Context;

import unnamed.zg0;

public final class DataUtils_Factory implements zg0<DataUtils> {
  private final zg0<Context> contextProvider;

  public DataUtils_Factory(zg0<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataUtils get() {
    // Each call builds a new DataUtils with a freshly supplied Context; no instance is kept.
    return newInstance(contextProvider.get());
  }

  public static DataUtils_Factory create(zg0<Context> contextProvider) {
    return new DataUtils_Factory(contextProvider);
  }

  public static DataUtils newInstance(Context context) {
    return new DataUtils(context);
  }
}
