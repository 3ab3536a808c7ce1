/*
 * Lists quizzes as menu rows showing a title, an icon loaded from assets, and a check mark for
 * quizzes already answered correctly. Tapping a row passes its position to the supplied listener.
 * Each bind reads the check state from SharedPrefsImpl, so rebinding shows newly saved results.
 */
package xyz.rentevan.frontline.views.quiz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.utils.CustomClickListener
import xyz.rentevan.frontline.utils.Helpers
import xyz.rentevan.frontline.utils.SharedPrefsImpl
import xyz.rentevan.frontline.views.uimodels.QuizData

class QuizAdapter(
    private val quizzes: List<QuizData>,
    private val customClickListener: CustomClickListener
): RecyclerView.Adapter<QuizViewHolder>()  {

    private fun getQuiz(index: Int): QuizData {
        return quizzes[index]
    }

    override fun getItemCount(): Int  {
        return quizzes.size
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        val context = holder.binding.root.context
        val sharedPrefs = SharedPrefsImpl(context)

        val quiz = getQuiz(position)
        with(holder.binding) {
            //Set data
            this.itemTextView.text = quiz.title
            // The menu arrow is always hidden in this list.
            this.arrow.visibility = View.GONE
            // The preference lookup uses the quiz id as a string; the mark stays hidden when no
            // correct answer is stored for that id.
            this.checked.visibility = if(sharedPrefs.isThisQuizCorrectOnce(quiz.id.toString())) View.VISIBLE else View.GONE

            //Load image
            Glide.with(this.icon)
                .load(Helpers.getImageDrawableFromAssets(
                    root.context, quiz.icon))
                .fitCenter()
                .centerCrop().into(this.icon)

            // Only the position is passed on, so the listener must map it back through the same
            // quizzes list.
            root.setOnClickListener {
                customClickListener.onClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        // Inflate the menu item layout
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_menu_layout, parent, false)

        return QuizViewHolder(itemView)    }

}
