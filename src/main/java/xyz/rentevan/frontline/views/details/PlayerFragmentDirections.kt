/*
 * Offers a route to the details page for a given page id by delegating to
 * MainNavigationDirections.actionDetails.
 */
package xyz.rentevan.frontline.views.details

import androidx.navigation.NavDirections
import xyz.rentevan.frontline.MainNavigationDirections

class PlayerFragmentDirections private constructor() {
  companion object {
    fun actionDetails(pageId: Int): NavDirections =
        MainNavigationDirections.actionDetails(pageId)
  }
}
