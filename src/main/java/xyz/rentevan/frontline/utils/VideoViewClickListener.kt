/*
 * Declares a single-method callback that receives a string id and a boolean value.
 */
package xyz.rentevan.frontline.utils

interface VideoViewClickListener {
    fun onClick(id: String,value: Boolean)
}
