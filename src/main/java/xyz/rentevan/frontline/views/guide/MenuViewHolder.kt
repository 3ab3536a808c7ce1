/*
 * Holds a menu row view, binding it once to the generated menu layout binding.
 */
package xyz.rentevan.frontline.views.guide

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import xyz.rentevan.frontline.databinding.ListItemMenuLayoutBinding

class MenuViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val binding = ListItemMenuLayoutBinding.bind(itemView)
}
