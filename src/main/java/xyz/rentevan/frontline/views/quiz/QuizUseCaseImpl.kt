/*
 * Loads quizzes through DataRepository, converts each to QuizData, and caches the result in a
 * companion field shared by every instance.
 */
package xyz.rentevan.frontline.views.quiz

import xyz.rentevan.frontline.model.Quiz
import xyz.rentevan.frontline.repository.DataRepository
import xyz.rentevan.frontline.views.uimodels.QuizData

class QuizUseCaseImpl(
    private val dataRepository: DataRepository
) :
    QuizUseCase {

    /**
     * A non-empty cache skips the repository. A null or empty fetch leaves the cache empty, so
     * this call returns an empty list and the next call fetches again.
     */
    override suspend fun getQuizList(): List<QuizData> {
        if (quizList.isNotEmpty()) return quizList
        dataRepository.getQuizzes()?.let {
            quizList = mapQuizToQuizData(it)
        }
        return quizList
    }

    companion object {
        private var quizList = listOf<QuizData>()
    }

    private fun mapQuizToQuizData(list: List<Quiz>): List<QuizData> {
        val quizList = mutableListOf<QuizData>()
        for (item in list) {
            quizList.add(
                QuizData(
                    item.id,
                    item.title,
                    item.icon,
                    item.iconType,
                    item.questions
                )
            )
        }
        return quizList
    }
}
