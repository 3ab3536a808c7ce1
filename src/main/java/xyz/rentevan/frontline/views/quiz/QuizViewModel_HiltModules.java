/*
 * Pairs QuizViewModel with a ViewModel binding and a string key equal to its full class name.
 */
package xyz.rentevan.frontline.views.quiz;

import androidx.lifecycle.ViewModel;

public final class QuizViewModel_HiltModules {
  private QuizViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(QuizViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal is QuizViewModel's package plus its class name.
      return "xyz.rentevan.frontline.views.quiz.QuizViewModel";
    }
  }
}
