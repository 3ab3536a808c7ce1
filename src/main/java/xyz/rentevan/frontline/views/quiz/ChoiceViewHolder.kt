/*
 * Holds one answer row and binds its inflated view to QuizItemLayoutBinding once, so the adapter
 * reaches its widgets directly.
 */
package xyz.rentevan.frontline.views.quiz

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import xyz.rentevan.frontline.databinding.QuizItemLayoutBinding

class ChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: QuizItemLayoutBinding = QuizItemLayoutBinding.bind(itemView)
}
