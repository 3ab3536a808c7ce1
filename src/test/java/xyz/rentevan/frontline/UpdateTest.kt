/*
 * Checks the data update at launch with the network on: a server announcing data version 3 gets
 * its zip downloaded and unpacked and that version stored, while a server that is down leaves the
 * unpacked data, the guide list and stored version 0.
 */
package xyz.rentevan.frontline

import apiserver.ApiServer
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.rentevan.frontline.App.rows
import xyz.rentevan.frontline.App.text

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Before
    fun online() = App.newProcess(network = true)

    /**
     * getInt returns 0 when no version has been stored.
     */
    private fun storedVersion() = App.context.getSharedPreferences("shared_prefs", 0).getInt("db_version", 0)

    @Test
    fun startDownloadsAndUnpacksNewerDataAndStoresItsVersion() {
        val served = Files.createTempDirectory("served")
        File("src/main/data").copyRecursively(served.toFile())
        // An extra file marks the served data, so the unpacked copy can be told apart from the
        // bundled one.
        File(served.toFile(), "update.txt").writeText("version 3")
        val server = ApiServer.start(0, served, 3, "1.0.1")
        App.pointAt(server)
        try {
            App.launch()
            App.waitUntil { storedVersion() == 3 }
            assertEquals("version 3", File(App.dataFolder, "update.txt").readText())
        } finally {
            server.stop()
        }
    }

    @Test
    fun startWithTheServerDownStillShowsTheGuideList() {
        val server = ApiServer.start(0, App.bundledData, 3, "1.0.1")
        // Stopped before launch, so requests to that port fail to connect.
        server.stop()
        App.pointAt(server)

        val activity = App.launch()
        // There is no condition to wait for on failure, so a fixed sleep gives the failed request
        // time to finish before idle.
        Thread.sleep(500)
        App.idle()
        assertEquals(listOf("Burns", "Bleeding", "CPR"), rows(activity).map { text(it, R.id.itemTextView) })
        assertEquals(0, storedVersion())
    }
}
