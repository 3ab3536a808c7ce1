package xyz.rentevan.frontline

import apiserver.ApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.rentevan.frontline.App.rows
import xyz.rentevan.frontline.App.text

/**
 * Starts the app with Robolectric as its host: the manifest's MainActivity in the real
 * FrontLineApplication, with the API stand-in from stubs/ beside it on a loopback port. It lets
 * the loopers run until the guide list is shown, then prints what the screen shows.
 * The default test run leaves it out; the README's start command runs it:
 *   mvn -q test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    @Test
    fun start() {
        val server = ApiServer.start(0, App.bundledData, 1, "1.0.1")
        App.pointAt(server)
        val activity = App.launch()
        App.waitUntil { rows(activity).isNotEmpty() }
        server.stop()

        println("Toolbar: ${text(activity.window.decorView, R.id.toolbarTitle).trim()}")
        rows(activity).forEach { println("Guide row: ${text(it, R.id.itemTextView)}") }
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        (0 until menu.size()).forEach { println("Bottom navigation: ${menu.getItem(it).title}") }
    }
}
