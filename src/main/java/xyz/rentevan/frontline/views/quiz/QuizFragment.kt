/*
 * Runs one quiz passed in as a navigation argument: it shows each question with its choices, lets
 * the user pick one and check it, and ends with a result dialog. onViewCreated sets up the
 * toolbar, hands the quiz to QuizViewModel, then reacts to its events: questionReadyEvent rebuilds
 * the question view, checkButtonState relabels the single button, revealAnswer goes to the choice
 * adapter and noMoreQuestionEvent opens the result dialog. The button sends the adapter's selected
 * position back to the view model, which decides whether a press checks the answer or advances.
 */
package xyz.rentevan.frontline.views.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.databinding.FragmentQuizBinding
import xyz.rentevan.frontline.model.Question
import xyz.rentevan.frontline.utils.CustomClickListener
import xyz.rentevan.frontline.utils.Helpers
import xyz.rentevan.frontline.utils.autoCleared
import xyz.rentevan.frontline.utils.observeEvent
import xyz.rentevan.frontline.utils.observeModel
import xyz.rentevan.frontline.views.uimodels.QuizData

@AndroidEntryPoint(Fragment::class)
class QuizFragment : Hilt_QuizFragment() {

    private val viewModel: QuizViewModel by viewModels()
    private var binding by autoCleared<FragmentQuizBinding>()
    private val args: QuizFragmentArgs by navArgs()
    /**
     * Holds the navigation argument while a quiz runs, is read for the toolbar's question
     * numbering, and is set back to null before a retry or exit.
     */
    private var quiz: QuizData? = null

    /**
     * A new adapter is built for each question in initQuestionView; the check button and the
     * revealAnswer observer use whichever one is current.
     */
    private lateinit var choiceAdapter: ChoiceAdapter

    private fun endQuiz() {
        context?.let { context ->
            val total = Helpers.getMMNumber(viewModel.questionCount.toString())
            val correct = Helpers.getMMNumber(viewModel.correctAnswerCount.toString())
            // The equality branch is tested first, so with 0 questions and 0 correct the
            // all-correct message wins. Example: 5 questions and 3 correct gives quiz_result
            // filled with getMMNumber of "5" and of "3".
            val message = when (viewModel.correctAnswerCount) {
                viewModel.questionCount -> {
                    // Only a perfect score is saved, keyed by the argument quiz's id.
                    viewModel.saveQuizAsAllCorrect(args.quiz.id)
                    getString(R.string.all_correct)
                }
                0 -> {
                    getString(R.string.all_incorrect)
                }
                else -> {
                    getString(R.string.quiz_result, total, correct)
                }
            }

            // Not cancelable, so the user must choose retry or exit; both buttons clear quiz and
            // reset the view model before acting.
            MaterialAlertDialogBuilder(context)
                .setBackground(context.getDrawable(R.drawable.white_background))
                .setMessage(message)
                .setNegativeButton(
                    getString(R.string.try_again_quiz)
                ) { _, _ ->
                    quiz = null
                    viewModel.resetQuiz()
                    // Re-reads the quiz from the arguments and starts it again in the view model.
                    initQuiz()
                }
                .setPositiveButton(
                    getString(R.string.end_quiz)
                ) { _, _ ->
                    quiz = null
                    viewModel.resetQuiz()
                    findNavController().navigateUp()
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun initQuestionView(question: Question) {
        binding.apply {
            // The check button stays disabled until a choice is tapped.
            binding.btnCheckAnswer.isEnabled = false

            choiceAdapter = ChoiceAdapter(
                viewModel.currentChoices,
                object : CustomClickListener {
                    override fun onClick(position: Int) {
                        // Taps count only before the answer is checked, so the chosen row is fixed
                        // once the button has moved on to the next-question state.
                        if (viewModel.checkButtonState.value == QuizViewModel.ButtonState.CHECK_ANSWER) {
                            choiceAdapter.adapterSelectedPosition = position
                            choiceAdapter.notifyDataSetChanged()
                            binding.btnCheckAnswer.isEnabled = true
                        }
                    }
                }
            )

            // Position is indexOf plus one, so the second of 10 questions reads 2 / 10 after
            // getMMNumber; indexOf returns the first equal question, so a repeated question shows
            // the earlier number.
            toolbar.title = "${getString(R.string.quiz_mm)} " +
                    "${Helpers.getMMNumber(quiz?.questions?.indexOf(question)?.plus(1).toString())}" +
                    " / ${Helpers.getMMNumber(quiz?.questions?.size.toString())}"
            questionTextView.text = question.title
            recyclerView.apply {
                adapter = choiceAdapter
                // A fresh layout manager is attached with each new adapter.
                layoutManager = LinearLayoutManager(recyclerView.context)
            }
        }
    }

    private fun initQuiz() {
        quiz = args.quiz
        quiz?.let { viewModel.initQuiz(it) }
    }

    private fun setUpToolBar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // Left empty because the toolbar title is set per question in initQuestionView.
            title = ""
        }
        // The toolbar's back arrow leaves the quiz without the result dialog.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolBar()
        // The quiz is handed to the view model before the observers below are registered.
        initQuiz()

        binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                        DividerItemDecoration.VERTICAL
                )
            )

        binding.btnCheckAnswer.setOnClickListener {
            // Sends the current row selection; the view model's button state decides whether this
            // checks the answer or loads the next question.
            viewModel.buttonClick(choiceAdapter.selectedPosition)
        }

        observeEvent(viewModel.questionReadyEvent) {
            initQuestionView(it)
        }

        observeEvent(viewModel.noMoreQuestionEvent) {
            endQuiz()
        }

        // Any state other than NEXT_QUESTION shows the check_answer label.
        observeModel(viewModel.checkButtonState) { buttonState ->
            binding.btnCheckAnswer.text =
                    if (buttonState == QuizViewModel.ButtonState.NEXT_QUESTION) context?.getString(R.string.next_question)
                    else context?.getString(R.string.check_answer)
        }

        observeModel(viewModel.revealAnswer) { revealAnswer ->
            choiceAdapter.revealAnswer(revealAnswer)
        }
    }

}
