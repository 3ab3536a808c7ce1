/*
 * Exposes the DetailsViewModel key string as a Provider. Every lookup delegates to
 * KeyModule.provide and fails with a NullPointerException if that returns null.
 */
package xyz.rentevan.frontline.views.details;

import java.util.Objects;

import javax.inject.Provider;

public final class DetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance, which the JVM creates lazily on first access to
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(DetailsViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final DetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
