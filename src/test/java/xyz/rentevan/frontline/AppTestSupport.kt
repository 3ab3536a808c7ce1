/*
 * Gives the Robolectric tests one shared way to drive the app: reset per-process state and the
 * network, point the app at a local API server, launch MainActivity and run its main looper, then
 * read the navigation destination, list rows, texts and snackbars from the view tree. The
 * controller that launch sets is state shared with pauseAndResume, so launch has to run first in a
 * test. Reflection reaches values the app and ExoPlayer keep in static or private fields. All
 * calls run on the test thread; waitUntil sleeps between looper runs so background threads can
 * make progress.
 */
package xyz.rentevan.frontline

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import xyz.rentevan.frontline.views.MainActivity
import xyz.rentevan.frontline.views.guide.GuideListUseCaseImpl
import xyz.rentevan.frontline.views.quiz.QuizUseCaseImpl

/** Drives the app as Android would: MainActivity launched in the manifest's application. */
object App {
    /**
     * Resolved on each access, so it follows the application Robolectric builds for the current
     * test.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The app's data folder is named after the app_name string under filesDir; tests seed files
     * there before launch or check what the app unpacked.
     */
    val dataFolder: File get() = File(context.filesDir, context.getString(R.string.app_name))
    /**
     * A relative path, so it resolves against the working directory the tests run in.
     */
    val bundledData: Path = Paths.get("src/main/data")

    /** Each Robolectric test is a new process; the use cases keep their lists in static fields. */
    fun newProcess(network: Boolean) {
        // Every List-typed field declared on the two use case classes is set to an empty list on a
        // null receiver, as static fields are, so lists loaded by an earlier test in the same JVM
        // do not reach this one.
        for (owner in listOf(GuideListUseCaseImpl::class.java, QuizUseCaseImpl::class.java)) {
            owner.declaredFields.filter { it.type == List::class.java }.forEach {
                it.isAccessible = true
                it.set(null, emptyList<Any>())
            }
        }
        setNetwork(network)
    }

    fun setNetwork(on: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // With null the shadowed ConnectivityManager reports no active network; otherwise it
        // reports a connected Wi-Fi network.
        shadowOf(manager).setActiveNetworkInfo(if (!on) null else ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    fun pointAt(server: ApiServer) {
        // The property is JVM-wide, so it has to be set before launch for the app to use this
        // server's loopback port.
        System.setProperty("frontline.api.url", "http://127.0.0.1:${server.port()}/")
    }

    /**
     * Set by launch; calling pauseAndResume before any launch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: ActivityController<MainActivity>

    fun launch(): MainActivity {
        // setup() takes the activity through create, start, resume and making it visible; idle
        // then runs the main-thread work those steps posted, such as fragment transactions.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller.get()
    }

    /** The app goes to the background and comes back. */
    fun pauseAndResume() {
        // onPause runs before onResume, as when the app goes to the background; idle afterwards
        // runs what those callbacks posted.
        controller.pause()
        controller.resume()
        idle()
    }

    /** ExoPlayer keeps whether a player was released in a field with no getter. */
    fun released(player: Player?): Boolean =
        SimpleExoPlayer::class.java.getDeclaredField("playerReleased").run { isAccessible = true; getBoolean(player) }

    /** Each ExoPlayer runs its playback on a thread of its own, which ends when it is released. */
    fun playbackThreads(): Set<Thread> = Thread.getAllStackTraces().keys.filter { it.name == "ExoPlayer:Playback" }.toSet()

    /**
     * Runs only main-looper tasks that are already due; it does not wait for background threads.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while background work goes on. */
    fun waitUntil(done: () -> Boolean) {
        // Fails with "timed out" after 20 seconds of wall-clock time; each round runs due tasks,
        // then sleeps 20 ms so background threads can post their results.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
        // One more idle runs the tasks posted by the work that made done true.
        idle()
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The primary navigation fragment of the nav host is the current destination's fragment; the
     * !! fails if there is no nav host or no destination yet.
     */
    fun fragment(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** The laid-out rows of the current screen's list. */
    fun rows(activity: MainActivity): List<View> {
        // Measuring and laying out by hand at 1080 by 20000 pixels lets the RecyclerView bind
        // every row that fits in that tall area, so a short list yields all its rows instead of
        // only a screenful.
        val list = fragment(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    fun snackbar(activity: MainActivity): String? {
        idle()
        // Returns null when the decor view holds no snackbar text view, which tests use to check
        // that no snackbar is shown.
        return find(activity.window.decorView, com.google.android.material.R.id.snackbar_text)
    }

    fun snackbarAction(activity: MainActivity): TextView =
        activity.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action)

    private fun find(view: View, id: Int): String? {
        // Depth-first search that returns the first matching TextView in child order.
        if (view.id == id && view is TextView) return view.text.toString()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
        }
        return null
    }
}
