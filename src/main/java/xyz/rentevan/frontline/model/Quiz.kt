/*
 * Holds one quiz's id, title, icon and questions; only iconType may be null.
 */
package xyz.rentevan.frontline.model

data class Quiz(
    val icon: String,
    val iconType: String?,
    val id: Int,
    val questions: List<Question>,
    val title: String
)
