/*
 * Exposes the details navigation action under this activity's name, delegating to the shared
 * graph's directions.
 */
package xyz.rentevan.frontline.views

import androidx.navigation.NavDirections

import xyz.rentevan.frontline.MainNavigationDirections

class MainActivityDirections private constructor() {
    companion object {
        fun actionDetails(pageId: Int): NavDirections =
            MainNavigationDirections.actionDetails(pageId)
    }
}
