/*
 * Runs one quiz at a time for a quiz screen: initQuiz queues a quiz's questions and shows the
 * first, then each buttonClick alternates between grading the selected choice and moving on.
 * Results reach the view through LiveData, with one-shot Event wrappers for the quiz list, each
 * new question and the end of the queue. Plain fields hold the current question, its choices and
 * the running score.
 */
package xyz.rentevan.frontline.views.quiz

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.LinkedList
import java.util.Queue

import kotlinx.coroutines.launch

import xyz.rentevan.frontline.model.Choice
import xyz.rentevan.frontline.model.Question
import xyz.rentevan.frontline.utils.Event
import xyz.rentevan.frontline.utils.SharedPrefs
import xyz.rentevan.frontline.utils.trigger
import xyz.rentevan.frontline.views.uimodels.QuizData

class QuizViewModel(
    private val quizUseCase: QuizUseCase,
    private val sharedPrefs: SharedPrefs
) : ViewModel(), LifecycleObserver {

    private var quizzes = MutableLiveData<Event<List<QuizData>?>>()
    var quizzesReady: LiveData<Event<List<QuizData>?>> = quizzes
    private var questionReady_ = MutableLiveData<Event<Question>>()
    var questionReadyEvent: LiveData<Event<Question>> = questionReady_
    private var buttonState = MutableLiveData<ButtonState>()
    var checkButtonState: LiveData<ButtonState> = buttonState
    private var noMoreQuestion = MutableLiveData<Event<Unit?>>()
    var noMoreQuestionEvent: LiveData<Event<Unit?>> = noMoreQuestion
    private var answer = MutableLiveData<Boolean>()
    var revealAnswer: LiveData<Boolean> = answer

    private var correctAnswer: Choice? = null
    var currentChoices: List<Choice> = emptyList()
    private var questions: Queue<Question>? = null
    private var currentQuestion: Question? = null
    var questionCount: Int = 0
    var correctAnswerCount: Int = 0

    /**
     * Names what the next click will do.
     */
    enum class ButtonState { NEXT_QUESTION, CHECK_ANSWER }

    /**
     * questionCount keeps the starting size because poll empties the queue as the quiz goes on.
     */
    fun initQuiz(quizData: QuizData) {
        questionCount = quizData.questions.size
        correctAnswerCount = 0
        questions = LinkedList<Question>(quizData.questions)
        buttonState.value = ButtonState.CHECK_ANSWER
        getNextQuestion()
    }

    fun resetQuiz() {
        questions = null
        currentQuestion = null
        correctAnswer = null
        currentChoices = emptyList()
        questionCount = 0
        correctAnswerCount = 0
    }

    /**
     * In CHECK_ANSWER the click grades indexSelected and flips to NEXT_QUESTION. Any other state,
     * including no value yet, ignores indexSelected, advances and flips back.
     */
    fun buttonClick(indexSelected: Int) {
        when (buttonState.value) {
            ButtonState.CHECK_ANSWER -> {
                buttonState.value = ButtonState.NEXT_QUESTION
                checkAnswer(indexSelected)
            }
            else -> {
                getNextQuestion()
                buttonState.value = ButtonState.CHECK_ANSWER
            }
        }
    }

    /**
     * Grades by position. For example, if the correct choice is third and the user picked index 2,
     * indexOf gives 2, so the answer is revealed as right and the score increments. With no
     * current question the comparison is null against an Int, so the answer counts as wrong.
     */
    private fun checkAnswer(answerIndex: Int) {
        answer.value = currentQuestion?.choices?.indexOf(correctAnswer) == answerIndex
        if (currentQuestion?.choices?.indexOf(correctAnswer) == answerIndex) {
            correctAnswerCount++
        }
    }

    /**
     * poll removes the head, so each question is shown once. A null or empty queue fires
     * noMoreQuestion instead. correctAnswer is the first choice flagged correct, or null if none
     * is.
     */
    private fun getNextQuestion() {
        val nextQuestion = questions?.poll()
        if (nextQuestion != null) {
            currentQuestion = nextQuestion
            currentChoices = nextQuestion.choices ?: emptyList()
            // Clear any answer state left over from a previous run
            currentChoices.forEach { choice -> choice.isUserCorrect = null }
            correctAnswer = currentChoices.find { choice -> choice.correct }
            questionReady_.trigger(nextQuestion)
        } else {
            noMoreQuestion.trigger(Unit)
        }
    }

    /**
     * The coroutine is cancelled if the ViewModel is cleared. A null list is still sent as an
     * event.
     */
    fun getQuizzes() {
        viewModelScope.launch {
            quizzes.trigger(quizUseCase.getQuizList())
        }
    }

    /**
     * The quiz id becomes the string key.
     */
    fun saveQuizAsAllCorrect(quizId: Int) {
        sharedPrefs.markAllQuestionsCorrectOnce(quizId.toString(), true)
    }
}
