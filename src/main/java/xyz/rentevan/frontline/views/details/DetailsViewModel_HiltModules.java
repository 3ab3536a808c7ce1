/*
 * Groups the binding pieces for DetailsViewModel: an abstract binding exposing it as a ViewModel,
 * and a key module returning its fully qualified class name as the lookup key.
 */
package xyz.rentevan.frontline.views.details;

import androidx.lifecycle.ViewModel;

public final class DetailsViewModel_HiltModules {
  private DetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(DetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "xyz.rentevan.frontline.views.details.DetailsViewModel";
    }
  }
}
