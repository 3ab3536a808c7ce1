/*
 * Exposes this screen's details action by handing pageId to the shared MainNavigationDirections
 * builder.
 */
package xyz.rentevan.frontline.views.about

import androidx.navigation.NavDirections

import xyz.rentevan.frontline.MainNavigationDirections

class AboutFragmentDirections private constructor() {
  companion object {
    fun actionDetails(pageId: Int): NavDirections = MainNavigationDirections.actionDetails(pageId)
  }
}
