/*
 * Holds a guide row view and binds it once to the generated list item layout binding.
 */
package xyz.rentevan.frontline.views.guide

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import xyz.rentevan.frontline.databinding.ListItemLayoutBinding

class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val binding = ListItemLayoutBinding.bind(itemView)
}
