/*
 * Groups the binding pieces for AboutViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module whose provide returns the class's fully qualified name as a string
 * key.
 */
package xyz.rentevan.frontline.views.about;

import androidx.lifecycle.ViewModel;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(AboutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "xyz.rentevan.frontline.views.about.AboutViewModel";
    }
  }
}
