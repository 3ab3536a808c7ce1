/*
 * Supplies the MainViewModel key string to Dagger by delegating to
 * MainViewModel_HiltModules.KeyModule.provide and rejecting null; the stateless factory is one
 * shared instance.
 */
package xyz.rentevan.frontline.views;

import java.util.Objects;

import dagger.internal.Factory;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MainViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * Class initialization of this holder creates the single factory the first time create is
   * called, which the JVM makes thread safe.
   */
  public static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
