/*
 * Builds the navigation actions that leave the guide list. The about action carries no arguments,
 * the details action puts the page id into its bundle, and actionDetails delegates to
 * MainNavigationDirections.
 */
package xyz.rentevan.frontline.views.guide

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import xyz.rentevan.frontline.MainNavigationDirections
import xyz.rentevan.frontline.R

/**
 * The private constructor means only the companion factories are used.
 */
class GuideListFragmentDirections private constructor() {
    data class ActionGuideListFragmentToDetailsFragment(val pageId: Int) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The destination reads the id back from the bundle by this key.
            result.putInt("pageId", this.pageId)
            return result
        }

        override fun getActionId() = R.id.action_guideListFragment_to_detailsFragment
    }

    companion object {
        fun actionGuideListFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_guideListFragment_to_aboutFragment)

        fun actionDetails(pageId: Int): NavDirections =
            MainNavigationDirections.actionDetails(pageId)

        fun actionGuideListFragmentToDetailsFragment(pageId: Int): NavDirections =
            ActionGuideListFragmentToDetailsFragment(pageId)
    }
}
