/*
 * Exercises the guide detail page with the network off unless a test turns it on: opening the
 * first guide (Burns), the kinds of rows it shows, links to another page and to the web, the
 * player screen with its orientation, and the lifecycle of ExoPlayer instances and their threads.
 * Each test launches a new MainActivity through App, drives it by clicks followed by idle, and
 * checks the navigation destination, the action bar title, row views and started intents. The
 * expected texts, counts and URLs match the data unpacked from src/main/data.
 */
package xyz.rentevan.frontline

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.rentevan.frontline.App.idle
import xyz.rentevan.frontline.App.nav
import xyz.rentevan.frontline.App.rows
import xyz.rentevan.frontline.App.text
import xyz.rentevan.frontline.views.MainActivity

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    /**
     * Runs before each test: the use cases' static lists are cleared and no network is reported,
     * so each test starts from the unpacked data and online video is unavailable until
     * setNetwork(true).
     */
    @Before
    fun offline() = App.newProcess(network = false)

    /**
     * The first row of the guide list is Burns; clicking it navigates to its detail page.
     */
    private fun openBurns(): MainActivity {
        val activity = App.launch()
        rows(activity)[0].performClick()
        idle()
        return activity
    }

    /**
     * Matches on the start because media rows show the title, a newline, then the description, as
     * in "Cool water\nKeep the burn under cool water."; throws NoSuchElementException when no row
     * matches.
     */
    private fun row(activity: MainActivity, title: String) =
        rows(activity).first { text(it, R.id.itemTextView).startsWith(title) }

    private fun visible(row: View, id: Int) = row.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun guideRowOpensItsPageAndAnItemWithAPageIdOpensThatPage() {
        val activity = openBurns()
        assertEquals(R.id.detailsFragment, nav(activity).currentDestination!!.id)
        assertEquals("Burns", activity.supportActionBar!!.title)
        val rows = rows(activity)
        // Seven rows: the page description first, then media and link rows; only the last row,
        // which opens another page, shows the arrow.
        assertEquals(7, rows.size)
        assertEquals("Cool the burn under running water for twenty minutes.", text(rows[0], R.id.itemTextView))
        assertEquals("Cool water\nKeep the burn under cool water.", text(rows[1], R.id.itemTextView))
        assertEquals(listOf(false, false, false, false, false, false, true), rows.map { visible(it, R.id.arrow) })

        // That row carries a page id, so clicking it opens the Bleeding page in place of Burns.
        rows[6].performClick()
        idle()
        assertEquals("Bleeding", activity.supportActionBar!!.title)
    }

    @Test
    fun eachMediaRowShowsItsViewAndAnExternalLinkOpens() {
        val activity = openBurns()
        val description = rows(activity)[0].findViewById<ImageView>(R.id.mediaImageView)
        // The page's own image (64 x 40) replaces the square placeholder once Glide has loaded it.
        App.waitUntil { description.drawable.let { it != null && it.intrinsicWidth > it.intrinsicHeight } }
        // Image rows show only the image view.
        for (title in listOf("Cool water", "Cover the burn")) {
            val row = row(activity, title)
            assertEquals(listOf(true, false, false), listOf(visible(row, R.id.mediaImageView), visible(row, R.id.videoView), visible(row, R.id.externalLink)))
        }
        // Video rows show the video view with its play button and no image.
        for (title in listOf("Bandaging", "Burn care")) {
            val row = row(activity, title)
            assertEquals(listOf(false, true, true), listOf(visible(row, R.id.mediaImageView), visible(row, R.id.videoView), visible(row, R.id.videoPlayButton)))
        }
        val link = row(activity, "Read more")
        assertEquals("More about burns", text(link, R.id.externalLink))
        link.findViewById<View>(R.id.externalLink).performClick()
        // The application records each activity it starts; the link click started an ACTION_VIEW
        // intent carrying the page's web URL.
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://www.example.org/first-aid/burns"), opened.data)
    }

    private fun play(activity: MainActivity, title: String) {
        row(activity, title).findViewById<View>(R.id.videoPlayButton).performClick()
        idle()
    }

    private fun playing(activity: MainActivity): Uri? {
        // Reads the player of the current fragment's PlayerView; the !! fail when no player or no
        // media item is set.
        val player = App.fragment(activity).requireView().findViewById<PlayerView>(R.id.playerView).player
        return player!!.currentMediaItem!!.playbackProperties!!.uri
    }

    @Test
    fun playOpensThePlayerOnTheLocalFileOrOnlineUrlInLandscapeAndLeavingRestoresPortrait() {
        val activity = openBurns()
        // Bandaging has a local file, so it plays offline from the unpacked videos folder as a
        // file URI.
        play(activity, "Bandaging")
        assertEquals(R.id.playerFragment, nav(activity).currentDestination!!.id)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertEquals(Uri.fromFile(java.io.File(App.dataFolder, "videos/bandage.mp4")), playing(activity))

        // Leaving the player screen sets the orientation back to portrait.
        nav(activity).navigateUp()
        idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        // Burn care has only an online URL, so it plays once the network is reported as on.
        App.setNetwork(true)
        play(activity, "Burn care")
        assertEquals(Uri.parse("https://media.example.com/first-aid/burn-care.mp4"), playing(activity))
    }

    @Test
    fun thePlayerIsBuiltAgainWhenTheAppComesBack() {
        val activity = openBurns()
        play(activity, "Bandaging")
        // After the app comes back, the PlayerView holds a player that is not released and still
        // plays the same local file.
        App.pauseAndResume()
        val player = App.fragment(activity).requireView().findViewById<PlayerView>(R.id.playerView).player
        assertFalse(App.released(player))
        assertEquals(Uri.fromFile(java.io.File(App.dataFolder, "videos/bandage.mp4")), playing(activity))
    }

    /** The players of the shown rows whose video view is visible. */
    private fun videoRowPlayers(list: RecyclerView): List<Player?> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<PlayerView>(R.id.videoView) }
            .filter { it.visibility == View.VISIBLE }.map { it.player }

    @Test
    fun videoRowsKeepTheirOwnPlayersWhileScrollingAndLeavingThePageReleasesEveryPlayer() {
        // Snapshot of playback threads that already exist, possibly from earlier tests in the same
        // JVM, so the difference below isolates threads started by this page.
        val before = App.playbackThreads()
        val activity = openBurns()
        val list = App.fragment(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var shown = 0
        // Scrolls 40 pixels at a time to the bottom; at each step no shown video row may hold a
        // released player, and the largest number of video rows seen at once is kept.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 40)
            shown = maxOf(shown, videoRowPlayers(list).size)
            assertEquals(listOf<Player?>(), videoRowPlayers(list).filter { App.released(it) })
        }
        // Makes sure at least one video row was seen, so the checks above did not pass on an empty
        // list.
        assertTrue(shown > 0)
        App.pauseAndResume()
        assertEquals(listOf<Player?>(), videoRowPlayers(list).filter { App.released(it) })

        val built = App.playbackThreads() - before
        nav(activity).navigateUp()
        idle()
        // Waits up to 5 seconds per thread, since a playback thread ends some time after its
        // player is released.
        built.forEach { it.join(5_000) }
        assertEquals(listOf<Thread>(), built.filter { it.isAlive })
    }

    @Test
    fun onlineVideoWithoutNetworkShowsTheSnackbarInstead() {
        val activity = openBurns()
        // Offline, an online-only video keeps the details page and shows a snackbar instead of the
        // player.
        play(activity, "Burn care")
        assertEquals(R.id.detailsFragment, nav(activity).currentDestination!!.id)
        assertEquals("Please connect to the internet to watch video online.", App.snackbar(activity))
    }

    @Test
    fun bottomNavigationSwitchesTabsAndIsHiddenElsewhere() {
        val activity = App.launch()
        val bottom = activity.findViewById<View>(R.id.bottomNavigation)
        // The bottom navigation item views carry the destination ids, so clicking the view with a
        // destination's id switches to that tab.
        activity.findViewById<View>(R.id.quizListFragment).performClick()
        idle()
        assertEquals(R.id.quizListFragment, nav(activity).currentDestination!!.id)
        assertEquals(View.VISIBLE, bottom.visibility)
        activity.findViewById<View>(R.id.guideListFragment).performClick()
        idle()
        assertEquals(R.id.guideListFragment, nav(activity).currentDestination!!.id)
        rows(activity)[0].performClick()
        idle()
        // On the detail page the bottom navigation is hidden, and no snackbar appears.
        assertEquals(View.GONE, bottom.visibility)
        assertNull(App.snackbar(activity))
    }
}
