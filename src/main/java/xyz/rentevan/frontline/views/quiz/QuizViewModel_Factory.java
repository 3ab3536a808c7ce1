/*
 * Supplies QuizViewModel instances built from a QuizUseCase and a SharedPrefs, each taken from its
 * own Provider at call time. create wraps the two providers, and newInstance is the bare
 * constructor call that get delegates to.
 */
package xyz.rentevan.frontline.views.quiz;

import javax.inject.Provider;

import xyz.rentevan.frontline.utils.SharedPrefs;

public final class QuizViewModel_Factory implements Provider<QuizViewModel> {
  private final Provider<QuizUseCase> quizUseCaseProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public QuizViewModel_Factory(Provider<QuizUseCase> quizUseCaseProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.quizUseCaseProvider = quizUseCaseProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public QuizViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever instances they
    // return at that time.
    return newInstance(quizUseCaseProvider.get(), sharedPrefsProvider.get());
  }

  public static QuizViewModel_Factory create(Provider<QuizUseCase> quizUseCaseProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new QuizViewModel_Factory(quizUseCaseProvider, sharedPrefsProvider);
  }

  public static QuizViewModel newInstance(QuizUseCase quizUseCase, SharedPrefs sharedPrefs) {
    return new QuizViewModel(quizUseCase, sharedPrefs);
  }
}
