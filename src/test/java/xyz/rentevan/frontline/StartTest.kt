/*
 * Checks, offline, how the app finds its data at launch: a first start unpacks the bundled data
 * into App.dataFolder and lists the home guides, and a later start reads the folder that is
 * already there.
 */
package xyz.rentevan.frontline

import android.view.View
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.rentevan.frontline.App.rows
import xyz.rentevan.frontline.App.text

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun offline() = App.newProcess(network = false)

    @Test
    fun firstStartUnpacksTheBundledDataAndShowsTheGuideList() {
        val activity = App.launch()

        assertTrue(File(App.dataFolder, "data.json").isFile)
        assertTrue(File(App.dataFolder, "videos/bandage.mp4").isFile)
        // The toolbar title is the app_name_mm string with one space on each side.
        assertEquals(" ${activity.getString(R.string.app_name_mm)} ", text(activity.window.decorView, R.id.toolbarTitle))
        val rows = rows(activity)
        assertEquals(listOf("Burns", "Bleeding", "CPR"), rows.map { text(it, R.id.itemTextView) })
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.arrow).visibility)
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.icon).visibility)
    }

    @Test
    fun laterStartReadsTheUnpackedFolderAndSkipsUnknownHomePages() {
        App.dataFolder.mkdirs()
        // The default home list [1, 2, 3] gives Burns, Bleeding and CPR; [3, 9] keeps CPR and
        // drops 9, which matches no page.
        val data = File("src/main/data/data.json").readText().replace("\"home\": [1, 2, 3]", "\"home\": [3, 9]")
        File(App.dataFolder, "data.json").writeText(data)

        val activity = App.launch()

        // No zip is written to filesDir, so the bundled data was not unpacked again.
        assertFalse(File(App.context.filesDir, "FirstAidGuide.zip").exists())
        assertEquals(listOf("CPR"), rows(activity).map { text(it, R.id.itemTextView) })
    }
}
