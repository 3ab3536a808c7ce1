/*
 * Holds Hilt module types for MainViewModel: BindsModule maps MainViewModel to the ViewModel type,
 * and KeyModule supplies MainViewModel's fully qualified class name as a string key.
 */
package xyz.rentevan.frontline.views;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "xyz.rentevan.frontline.views.MainViewModel";
    }
  }
}
