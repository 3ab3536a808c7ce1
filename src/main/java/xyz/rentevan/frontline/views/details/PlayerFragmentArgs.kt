/*
 * Carries the player screen's arguments to and from a Bundle under the keys media and isOnline: a
 * required media string and an optional isOnline flag that defaults to false.
 */
package xyz.rentevan.frontline.views.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlayerFragmentArgs(
  val media: String,
  val isOnline: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("media", this.media)
    result.putBoolean("isOnline", this.isOnline)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
      bundle.classLoader = PlayerFragmentArgs::class.java.classLoader
      val __media : String?
      if (bundle.containsKey("media")) {
        __media = bundle.getString("media")
        if (__media == null) {
          throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
      }
      val __isOnline : Boolean
      // Without the key, isOnline falls back to false, matching the constructor default.
      if (bundle.containsKey("isOnline")) {
        __isOnline = bundle.getBoolean("isOnline")
      } else {
        __isOnline = false
      }
      return PlayerFragmentArgs(__media, __isOnline)
    }
  }
}
