/*
 * Builds typed navigation actions that leave the quiz list screen.
 * ActionQuizListFragmentToQuizFragment pairs a fixed action id with a Bundle that holds the quiz
 * under the key "quiz". The companion offers factory functions for it and passes actionDetails on
 * to MainNavigationDirections.
 */
package xyz.rentevan.frontline.views.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import xyz.rentevan.frontline.MainNavigationDirections
import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.views.uimodels.QuizData

class QuizListFragmentDirections private constructor() {
  data class ActionQuizListFragmentToQuizFragment(
    val quiz: QuizData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_quizListFragment_to_quizFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both is stored as Parcelable. A
      // type that implements neither throws UnsupportedOperationException when the arguments are
      // built.
      if (Parcelable::class.java.isAssignableFrom(QuizData::class.java)) {
        result.putParcelable("quiz", this.quiz as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(QuizData::class.java)) {
        result.putSerializable("quiz", this.quiz as Serializable)
      } else {
        throw UnsupportedOperationException(QuizData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionQuizListFragmentToQuizFragment(quiz: QuizData): NavDirections =
        ActionQuizListFragmentToQuizFragment(quiz)

    fun actionDetails(pageId: Int): NavDirections =
        MainNavigationDirections.actionDetails(pageId)
  }
}
