/*
 * Callback that reports a click by the position of the clicked entry.
 */
package xyz.rentevan.frontline.utils

interface CustomClickListener {
    fun onClick(position: Int)
}
