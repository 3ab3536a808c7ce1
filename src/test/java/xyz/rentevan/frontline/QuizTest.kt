/*
 * Drives the quiz tab offline with the unpacked data: the quiz list and its done marks, answering
 * a quiz one question at a time, the result dialog and its two buttons, and the message shown when
 * data.json has no quizzes. answer is the shared step that answers each question and returns the
 * dialog shown at the end.
 */
package xyz.rentevan.frontline

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import xyz.rentevan.frontline.App.idle
import xyz.rentevan.frontline.App.nav
import xyz.rentevan.frontline.App.rows
import xyz.rentevan.frontline.App.text
import xyz.rentevan.frontline.views.MainActivity

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    @Before
    fun offline() = App.newProcess(network = false)

    /**
     * Clicking the bottom navigation item with the quiz list's id opens that tab.
     */
    private fun quizList(): MainActivity {
        val activity = App.launch()
        activity.findViewById<View>(R.id.quizListFragment).performClick()
        idle()
        return activity
    }

    /**
     * One Boolean per row, true when the row's check mark is visible.
     */
    private fun checked(activity: MainActivity) =
        rows(activity).map { it.findViewById<View>(R.id.checked).visibility == View.VISIBLE }

    /** Answers the open quiz with the given choices and returns the result dialog. */
    private fun answer(activity: MainActivity, vararg choices: Int): AlertDialog {
        // A lambda, so each call looks the button up in the view the current fragment has at that
        // moment.
        val button = { App.fragment(activity).requireView().findViewById<Button>(R.id.btnCheckAnswer) }
        for (choice in choices) {
            // Per question: Check stays disabled until a choice is made, pressing it turns the
            // button into "Next", and pressing Next moves on; after the last question the result
            // dialog appears.
            assertFalse(button().isEnabled)
            rows(activity)[choice].findViewById<View>(R.id.choice).performClick()
            assertTrue(button().isEnabled)
            button().performClick()
            idle()
            assertEquals("Next", button().text.toString())
            button().performClick()
            idle()
        }
        // The cast fails when the latest dialog is not an AlertDialog.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun allCorrectRunIsSavedAndMarksTheQuizInTheList() {
        val activity = quizList()
        assertEquals(listOf("Burns quiz", "Bleeding quiz"), rows(activity).map { text(it, R.id.itemTextView) })
        assertEquals(listOf(false, false), checked(activity))

        rows(activity)[0].performClick()
        idle()
        assertEquals(R.id.quizFragment, nav(activity).currentDestination!!.id)
        assertEquals("How long should a burn be cooled?", text(App.fragment(activity).requireView(), R.id.questionTextView))
        // Choices 0, 1 and 0 are the right answers for the three Burns quiz questions.
        val dialog = answer(activity, 0, 1, 0)
        assertEquals("All answers are correct!", message(dialog))

        // The positive button returns to the quiz list, where the Burns quiz is now marked done.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.quizListFragment, nav(activity).currentDestination!!.id)
        assertEquals(listOf(true, false), checked(activity))
    }

    @Test
    fun resultDialogCountsInMyanmarDigitsAndTryAgainRestarts() {
        val activity = quizList()
        rows(activity)[0].performClick()
        idle()
        // Choices 1, 0 and 1 miss all three questions.
        assertEquals("No answer is correct.", message(answer(activity, 1, 0, 1)))

        // The negative button restarts the quiz at its first question.
        ShadowDialog.getLatestDialog().let { (it as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick() }
        idle()
        assertEquals("How long should a burn be cooled?", text(App.fragment(activity).requireView(), R.id.questionTextView))
        // Choices 0, 0 and 1 get only the first question right, so the count reads 1 of 3 in
        // Myanmar digits.
        assertEquals("၁ of ၃ answers are correct.", message(answer(activity, 0, 0, 1)))
        // Runs with wrong answers write nothing under key "1" in shared_prefs.
        assertFalse(App.context.getSharedPreferences("shared_prefs", 0).contains("1"))
    }

    @Test
    fun noQuizzesShowsTheNoDataMessage() {
        // A data.json without quizzes is written into the data folder before launch, so the app
        // reads it instead of unpacking the bundled data.
        App.dataFolder.mkdirs()
        val json = org.json.JSONObject(File("src/main/data/data.json").readText())
        json.remove("quizzes")
        File(App.dataFolder, "data.json").writeText(json.toString())

        val activity = quizList()
        val view = App.fragment(activity).requireView()
        // The error message is shown and the list is hidden.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.errorMessage).visibility)
        assertEquals(activity.getString(R.string.no_data_pls_connect_internet_to_refresh), text(view, R.id.errorMessage))
        assertEquals(View.GONE, view.findViewById<View>(R.id.recyclerView).visibility)
    }
}
