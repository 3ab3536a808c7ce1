/*
 * Exposes the AboutViewModel key string as a Provider. Each lookup delegates to KeyModule.provide,
 * and a null result fails with a NullPointerException instead of being returned.
 */
package xyz.rentevan.frontline.views.about;

import java.util.Objects;

import javax.inject.Provider;

public final class AboutViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared instance. The JVM creates it lazily the first time
    // InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(AboutViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final AboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
