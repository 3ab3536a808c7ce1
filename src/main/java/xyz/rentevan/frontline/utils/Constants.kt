/*
 * String constants that distinguish local and online images and videos, and external links.
 */
package xyz.rentevan.frontline.utils

object Constants {
    const val LOCAL_IMAGE = "local_image"
    const val ONLINE_IMAGE = "online_image"
    const val EXTERNAL_LINK = "external_link"

    const val LOCAL_VIDEO = "local_video"
    const val ONLINE_VIDEO = "online_video"
}
