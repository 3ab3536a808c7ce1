/*
 * Carries the single required QuizData argument of the quiz screen and moves it in and out of a
 * Bundle under the key "quiz". toBundle picks putParcelable or putSerializable by testing
 * QuizData's type, and fromBundle reads it back, throwing IllegalArgumentException when the key is
 * missing or holds null.
 */
package xyz.rentevan.frontline.views.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import xyz.rentevan.frontline.views.uimodels.QuizData

data class QuizFragmentArgs(
  public val quiz: QuizData
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as a Parcelable; one
    // implementing neither throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(QuizData::class.java)) {
      result.putParcelable("quiz", this.quiz as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuizData::class.java)) {
      result.putSerializable("quiz", this.quiz as Serializable)
    } else {
      throw UnsupportedOperationException(QuizData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuizFragmentArgs {
      // Uses this class's loader so the bundle can rebuild the QuizData class when reading it.
      bundle.classLoader = QuizFragmentArgs::class.java.classLoader
      val __quiz : QuizData?
      if (bundle.containsKey("quiz")) {
        if (Parcelable::class.java.isAssignableFrom(QuizData::class.java) ||
            Serializable::class.java.isAssignableFrom(QuizData::class.java)) {
          __quiz = bundle.get("quiz") as QuizData?
        } else {
          throw UnsupportedOperationException(QuizData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__quiz == null) {
          throw IllegalArgumentException("Argument \"quiz\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"quiz\" is missing and does not have an android:defaultValue")
      }
      return QuizFragmentArgs(__quiz)
    }
  }
}
