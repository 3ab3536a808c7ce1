/*
 * One list entry with an optional icon, media and page_id; of its strings, only title and
 * external_link_text are non-null.
 */
package xyz.rentevan.frontline.model

data class Item(
    val description: String?,
    val icon: String?,
    val icon_type: String?,
    val id: Int,
    val media: String?,
    val media_type: String?,
    val page_id: Int?,
    val title: String,
    val external_link_text: String
)
