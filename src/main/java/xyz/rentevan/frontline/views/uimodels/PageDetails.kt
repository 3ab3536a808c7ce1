/*
 * Holds one page's display fields and its items. Entries in items may be null.
 */
package xyz.rentevan.frontline.views.uimodels

data class PageDetails(
    val id: Int,
    val title: String,
    val description: String?,
    val iconType: String?,
    val icon: String?,
    val mediaType: String?,
    val media: String?,
    val items: List<ItemViewData?>
)
