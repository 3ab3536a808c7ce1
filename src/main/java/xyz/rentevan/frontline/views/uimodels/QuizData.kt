/*
 * Describes one quiz. initQuiz copies its questions into the play queue and uses their count as
 * the total.
 */
package xyz.rentevan.frontline.views.uimodels

import java.io.Serializable

import xyz.rentevan.frontline.model.Question

data class QuizData(
    val id: Int,
    val title: String,
    val icon: String,
    val icon_type: String?,
    val questions: List<Question>
) : Serializable
