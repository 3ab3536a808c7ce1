/*
 * Declares the hook that Hilt_QuizListFragment.inject casts its component to in order to inject a
 * QuizListFragment.
 */
package xyz.rentevan.frontline.views.quiz;

public interface QuizListFragment_GeneratedInjector {
  void injectQuizListFragment(QuizListFragment quizListFragment);
}
