/*
 * Builds the navigation directions for the details action, packing the page id into its argument
 * bundle.
 */
package xyz.rentevan.frontline

import android.os.Bundle

import androidx.navigation.NavDirections

class MainNavigationDirections private constructor() {
  data class ActionDetails(
    val pageId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination must read the argument under this exact key.
        result.putInt("pageId", this.pageId)
        return result
      }
  }

  companion object {
    fun actionDetails(pageId: Int): NavDirections = ActionDetails(pageId)
  }
}
