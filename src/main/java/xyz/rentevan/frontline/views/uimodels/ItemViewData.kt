/*
 * Holds display fields for one page item. Everything except id is nullable, and pageId defaults to
 * null.
 */
package xyz.rentevan.frontline.views.uimodels

data class ItemViewData(
    val id: Int,
    val pageId: Int? = null,
    val title: String?,
    val description: String?,
    val iconType: String?,
    val icon: String?,
    val mediaType: String?,
    val media: String?,
    val list: List<Int>?,
    val externalLinkText: String?
)
