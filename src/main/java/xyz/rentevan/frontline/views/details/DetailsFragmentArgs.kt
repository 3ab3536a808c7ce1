/*
 * Carries the details screen's pageId argument, writing it to a Bundle under "pageId" and reading
 * it back from one.
 */
package xyz.rentevan.frontline.views.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailsFragmentArgs(
    val pageId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pageId", this.pageId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            bundle.setClassLoader(DetailsFragmentArgs::class.java.classLoader)
            val __pageId : Int
            // A missing key throws IllegalArgumentException because pageId has no default; a key
            // that is present is read as an Int.
            if (bundle.containsKey("pageId")) {
                __pageId = bundle.getInt("pageId")
            } else {
                throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
            }
            return DetailsFragmentArgs(__pageId)
        }
    }
}
