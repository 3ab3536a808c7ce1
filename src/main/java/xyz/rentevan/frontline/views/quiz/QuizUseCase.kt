/*
 * Suspending contract for fetching the quiz list, which may be null.
 */
package xyz.rentevan.frontline.views.quiz

import xyz.rentevan.frontline.views.uimodels.QuizData

interface QuizUseCase {
  suspend fun getQuizList(): List<QuizData>?
}
