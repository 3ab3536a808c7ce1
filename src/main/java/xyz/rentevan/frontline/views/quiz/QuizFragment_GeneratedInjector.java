/*
 * Declares the hook that Hilt_QuizFragment.inject casts its component to in order to inject a
 * QuizFragment.
 */
package xyz.rentevan.frontline.views.quiz;

public interface QuizFragment_GeneratedInjector {
  void injectQuizFragment(QuizFragment quizFragment);
}
