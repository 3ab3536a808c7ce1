/*
 * Binds each PageDetails to a menu row. The row shows the title, an arrow when the page has items,
 * and an icon loaded from assets through Glide when one is named. A tap reports the row's position
 * to the listener.
 */
package xyz.rentevan.frontline.views.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.utils.CustomClickListener
import xyz.rentevan.frontline.utils.Helpers
import xyz.rentevan.frontline.views.uimodels.PageDetails

class GuideMenuAdapter(
    private val guideMenus: List<PageDetails>,
    val customClickListener: CustomClickListener
) : RecyclerView.Adapter<MenuViewHolder>() {

    override fun getItemCount(): Int = guideMenus.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val page = guideMenus[position]
        with(holder.binding) {
            itemTextView.text = page.title
            // A list that holds only null entries still counts as non-empty and shows the arrow.
            arrow.isVisible = !page.items.isNullOrEmpty()
            icon.isVisible = !page.icon.isNullOrEmpty()
            // With no icon, Glide isn't called, so a recycled row keeps its old image but stays
            // hidden by the line above.
            page.icon?.let { icon ->
                Glide.with(this.icon)
                    .load(Helpers.getImageDrawableFromAssets(root.context, icon))
                    .fitCenter()
                    .into(this.icon)
            }
            root.setOnClickListener {
                // The captured position stays valid because this adapter's list never changes; a
                // new list gets a new adapter.
                customClickListener.onClick(position)
            }
        }
    }

    /**
     * Every row inflates the same layout, since viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MenuViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_menu_layout, parent, false)
    )
}
