/*
 * Offers the actionDetails route from the quiz screen by delegating to MainNavigationDirections
 * with the given page id.
 */
package xyz.rentevan.frontline.views.quiz

import androidx.navigation.NavDirections
import xyz.rentevan.frontline.MainNavigationDirections

class QuizFragmentDirections private constructor() {
  public companion object {
    public fun actionDetails(pageId: Int): NavDirections =
        MainNavigationDirections.actionDetails(pageId)
  }
}
