/*
 * Robolectric tests of the About screen against a local ApiServer. They cover the screen's texts
 * and link rows, the outcomes of the data update button, and the app update button. Each test
 * starts in a fresh offline process. The about helper launches MainActivity, starts a server with
 * the requested data version, app version and data folder, points the app at it, turns the network
 * on and opens About. click presses a button in the current fragment and waits for a snackbar with
 * the expected text, and @After stops the last server started.
 */
package xyz.rentevan.frontline

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import apiserver.ApiServer
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.rentevan.frontline.App.idle
import xyz.rentevan.frontline.App.text
import xyz.rentevan.frontline.views.MainActivity

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    /**
     * Holds the latest server so that stop can end it. It stays null when a test fails before
     * starting one.
     */
    private var server: ApiServer? = null

    @Before
    fun offline() = App.newProcess(network = false)

    /**
     * The elvis operator gives Unit when no server was started, which keeps the expression body's
     * type Unit.
     */
    @After
    fun stop() = server?.stop() ?: Unit

    /** Starts offline (so the start-up update stays out), then opens About with the network on. */
    private fun about(dataVersion: Int = 0, appVersion: String = "1.0.1", data: String = "src/main/data"): MainActivity {
        val activity = App.launch()
        // also points the app at the new server before the network is turned on.
        server = ApiServer.start(0, Paths.get(data), dataVersion, appVersion).also { App.pointAt(it) }
        App.setNetwork(true)
        // aboutButton belongs to the guide list on screen. idle then runs the pending main-looper
        // work so that About is showing.
        activity.findViewById<View>(R.id.aboutButton).performClick()
        idle()
        return activity
    }

    private fun click(activity: MainActivity, id: Int, expected: String): String? {
        App.fragment(activity).requireView().findViewById<View>(id).performClick()
        // This wait is what synchronises the test with the asynchronous update. The returned text
        // lets the caller's assertEquals show what actually appeared.
        App.waitUntil { App.snackbar(activity) == expected }
        return App.snackbar(activity)
    }

    @Test
    fun aboutShowsItsTextVersionsAndLinkRowsAndALinkOpens() {
        val activity = about()
        val view = App.fragment(activity).requireView()
        assertEquals("A first-aid guide with quizzes. Sample content for the bundled data.", text(view, R.id.aboutTextView))
        assertEquals("App version 1.0.1", text(view, R.id.appVersionTextView))
        assertEquals("Data version 0", text(view, R.id.dataVersionTextView))
        val links = view.findViewById<LinearLayout>(R.id.linearLayout)
        // Link rows are read in child order, so the first child is the Website row that is clicked
        // below.
        assertEquals(listOf("Website", "Contact us"), (0 until links.childCount).map { (links.getChildAt(it) as TextView).text.toString() })

        links.getChildAt(0).performClick()
        idle()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://www.example.org/first-aid"), opened.data)
    }

    @Test
    fun newerDataIsDownloadedUnpackedAndItsVersionShown() {
        val activity = about(dataVersion = 5)
        // Deleting data.json first means the isFile check below passes only if the update wrote
        // the file again.
        java.io.File(App.dataFolder, "data.json").delete()
        click(activity, R.id.dataUpdateBtn, "Updated data to latest version")
        assertEquals("Data version 5", text(App.fragment(activity).requireView(), R.id.dataVersionTextView))
        assertEquals(true, java.io.File(App.dataFolder, "data.json").isFile)
    }

    @Test
    fun dataButtonReportsEachOtherOutcome() {
        var activity = about(dataVersion = 0)
        assertEquals("Current data is the latest version.", click(activity, R.id.dataUpdateBtn, "Current data is the latest version."))

        // A data folder that does not exist, together with a newer announced version, must end in
        // "Failed to update" and offer a Retry action.
        activity = about(dataVersion = 5, data = "target/no-such-folder")
        assertEquals("Failed to update", click(activity, R.id.dataUpdateBtn, "Failed to update"))
        assertEquals("Retry", App.snackbarAction(activity).text.toString())

        activity = about()
        // With the network flag still on, a stopped server must produce the generic error. The
        // next step turns the flag off and expects the connect message instead.
        server!!.stop()
        assertEquals("Something went wrong! Please try again",
            click(activity, R.id.dataUpdateBtn, "Something went wrong! Please try again"))

        App.setNetwork(false)
        assertEquals("Please connect to the internet.", click(activity, R.id.dataUpdateBtn, "Please connect to the internet."))
    }

    @Test
    fun appButtonOffersANewerAppInTheStoreOrSaysItIsLatest() {
        // A server app version of 1.0.2 yields the offer, whose action opens the store page for
        // this package. 1.0.1 yields the "latest version" message.
        var activity = about(appVersion = "1.0.2")
        click(activity, R.id.appUpdateBtn, "New version is available to download")
        App.snackbarAction(activity).performClick()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("market://details?id=xyz.rentevan.frontline"), opened.data)

        activity = about(appVersion = "1.0.1")
        assertEquals("Current app is the latest version.", click(activity, R.id.appUpdateBtn, "Current app is the latest version."))
    }
}
