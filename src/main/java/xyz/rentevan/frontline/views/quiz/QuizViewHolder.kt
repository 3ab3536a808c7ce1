/*
 * Holds one list row and binds it once to ListItemMenuLayoutBinding, so the adapter can reach the
 * row's views.
 */
package xyz.rentevan.frontline.views.quiz

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.rentevan.frontline.databinding.ListItemMenuLayoutBinding

class QuizViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ListItemMenuLayoutBinding = ListItemMenuLayoutBinding.bind(itemView)
}
