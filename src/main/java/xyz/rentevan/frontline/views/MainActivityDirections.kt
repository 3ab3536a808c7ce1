package xyz.rentevan.frontline.views

import androidx.navigation.NavDirections

import xyz.rentevan.frontline.MainNavigationDirections

class MainActivityDirections private constructor() {
    companion object {
        fun actionDetails(itemId: Int): NavDirections =
            MainNavigationDirections.actionDetails(itemId)
    }
}
