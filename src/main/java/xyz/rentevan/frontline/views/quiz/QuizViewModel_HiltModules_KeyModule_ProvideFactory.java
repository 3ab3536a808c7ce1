/*
 * Exposes the QuizViewModel key string as a Provider, and create always returns one shared factory
 * object.
 */
package xyz.rentevan.frontline.views.quiz;

import java.util.Objects;

import javax.inject.Provider;

public final class QuizViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = QuizViewModel_HiltModules.KeyModule.provide();
    // Fails with NullPointerException if the key method ever returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * This holder class is loaded on the first create call, so INSTANCE is built lazily and only
   * once.
   */
  public static final class InstanceHolder {
    private static final QuizViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
