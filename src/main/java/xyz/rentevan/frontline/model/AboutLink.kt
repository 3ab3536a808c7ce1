/*
 * One about link: display text plus separate Android and iOS targets.
 */
package xyz.rentevan.frontline.model

data class AboutLink(
    val androidLink: String,
    val iosLink: String,
    val text: String
)
