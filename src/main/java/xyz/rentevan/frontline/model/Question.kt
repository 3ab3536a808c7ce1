/*
 * Serializable quiz question; its Choice list is also Serializable, so the whole question
 * serializes.
 */
package xyz.rentevan.frontline.model

import java.io.Serializable

data class Question(
    val choices: List<Choice>,
    val id: Int,
    val requiredChoice: Int,
    val title: String,
    val type: String
) : Serializable
