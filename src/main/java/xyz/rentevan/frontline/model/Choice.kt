/*
 * Serializable quiz answer option whose mutable isUserCorrect stays null until something sets it.
 */
package xyz.rentevan.frontline.model

import java.io.Serializable

data class Choice(
    val correct: Boolean,
    val id: Int,
    val title: String,
    var isUserCorrect : Boolean? = null
) : Serializable
