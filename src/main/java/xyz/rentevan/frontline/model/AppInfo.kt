/*
 * Holds the app's about text together with its list of links.
 */
package xyz.rentevan.frontline.model

data class AppInfo(
    val about: String,
    val about_links: List<AboutLink>
)
