/*
 * Supplies SharedPrefs to Dagger by calling provideSharedPrefs on a SharedPrefsModule instance
 * given at creation, with the Context drawn from its provider on each get. Because it needs a
 * module instance, create builds a new factory each time rather than returning a shared one.
 */
package xyz.rentevan.frontline.di;

import android.content.Context;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;

import xyz.rentevan.frontline.utils.SharedPrefs;

public final class SharedPrefsModule_ProvideSharedPrefsFactory implements Factory<SharedPrefs> {
  private final SharedPrefsModule module;

  private final Provider<Context> contextProvider;

  public SharedPrefsModule_ProvideSharedPrefsFactory(SharedPrefsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefs get() {
    return provideSharedPrefs(module, contextProvider.get());
  }

  public static SharedPrefsModule_ProvideSharedPrefsFactory create(SharedPrefsModule module,
      Provider<Context> contextProvider) {
    return new SharedPrefsModule_ProvideSharedPrefsFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold the module and Context; a null SharedPrefs
   * from the module throws NullPointerException.
   */
  public static SharedPrefs provideSharedPrefs(SharedPrefsModule instance, Context context) {
    SharedPrefs prefs = instance.provideSharedPrefs(context);
    Objects.requireNonNull(prefs, "Cannot return null from a non-@Nullable @Provides method");
    return prefs;
  }
}
