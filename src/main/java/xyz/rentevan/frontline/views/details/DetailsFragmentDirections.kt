/*
 * Builds the navigation actions that leave the details screen. The player action packs media and
 * isOnline into its arguments Bundle, and actionDetails delegates to MainNavigationDirections to
 * open another details page by id.
 */
package xyz.rentevan.frontline.views.details

import android.os.Bundle
import androidx.navigation.NavDirections
import xyz.rentevan.frontline.MainNavigationDirections
import xyz.rentevan.frontline.R

class DetailsFragmentDirections private constructor() {
  data class ActionDetailsFragmentToPlayerFragment(
    val media: String,
    val isOnline: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_detailsFragment_to_playerFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("media", this.media)
      result.putBoolean("isOnline", this.isOnline)
      return result
    }
  }

  companion object {
    /**
     * Returns the data class typed as NavDirections; leaving out isOnline passes false.
     */
    fun actionDetailsFragmentToPlayerFragment(media: String, isOnline: Boolean = false):
        NavDirections = ActionDetailsFragmentToPlayerFragment(media, isOnline)

    fun actionDetails(pageId: Int): NavDirections = MainNavigationDirections.actionDetails(pageId)
  }
}
