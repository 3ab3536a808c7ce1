/*
 * A page with an optional icon and media; list holds integer ids, not nested objects.
 */
package xyz.rentevan.frontline.model

data class Page(
    val description: String?,
    val icon: String?,
    val icon_type: String?,
    val id: Int,
    val list: List<Int>,
    val media: String?,
    val media_type: String?,
    val title: String
)
