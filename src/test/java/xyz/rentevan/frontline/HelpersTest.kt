/*
 * Checks three helpers: Helpers.unzip on zips built in a temporary folder, Helpers.getMMNumber on
 * digit and non-digit text, and the downloadFile flow on an HttpClient fetching data.zip from a
 * local ApiServer that serves src/main/data.
 */
package xyz.rentevan.frontline

import apiserver.ApiServer
import io.ktor.client.HttpClient
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.rentevan.frontline.utils.DownloadResult
import xyz.rentevan.frontline.utils.Helpers
import xyz.rentevan.frontline.utils.downloadFile

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own temporary folder.
     */
    private val dir = Files.createTempDirectory("helpers").toFile()

    /**
     * Each entry's content is its own name, so an extracted file's text shows which entry it came
     * from.
     */
    private fun zip(vararg entries: String): File {
        val file = File(dir, "in.zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            entries.forEach { zip.putNextEntry(ZipEntry(it)); zip.write(it.toByteArray()); zip.closeEntry() }
        }
        return file
    }

    @Test
    fun unzipWritesNestedEntriesAndRejectsEscapesAndBrokenArchives() {
        val out = File(dir, "out")
        assertEquals(true, Helpers.unzip(zip("data.json", "images/a.png").path, out.path))
        assertEquals("images/a.png", File(out, "images/a.png").readText())

        // The entry ../escape.txt would land in dir, outside out; unzip throws SecurityException
        // and the file must not be written.
        assertThrows(SecurityException::class.java) { Helpers.unzip(zip("../escape.txt").path, out.path) }
        assertFalse(File(dir, "escape.txt").exists())

        val broken = File(dir, "broken.zip")
        // Keeping only the first 40 bytes cuts the archive short, leaving no complete zip; unzip
        // then returns false instead of throwing.
        broken.writeBytes(zip("data.json").readBytes().copyOf(40))
        assertEquals(false, Helpers.unzip(broken.path, File(dir, "broken").path))
    }

    @Test
    fun myanmarDigitsReplaceEachDigitAndLeaveOtherTextAlone() {
        // "10" becomes its two Myanmar digits in the same order; "null" has no digits and comes
        // back unchanged.
        assertEquals("၁၀", Helpers.getMMNumber("10"))
        assertEquals("null", Helpers.getMMNumber("null"))
    }

    @Test
    fun downloadReportsProgressToTheWholeFileThenSuccessOrAnError() = runBlocking {
        val server = ApiServer.start(0, App.bundledData, 1, "1.0.1")
        val bytes = ByteArrayOutputStream()
        // toList collects the whole flow: Progress items followed by one final result.
        val results = HttpClient().downloadFile(bytes, "http://127.0.0.1:${server.port()}/data.zip").toList()
        server.stop()

        assertEquals(DownloadResult.Success, results.last())
        // Every item before the last must be Progress, or the cast throws; the percentages end at
        // 100 and never go down.
        val progress = results.dropLast(1).map { (it as DownloadResult.Progress).progress }
        assertEquals(100, progress.last())
        assertTrue(progress.zipWithNext().all { (a, b) -> a <= b })
        assertTrue(bytes.size() > 0)

        // The server is stopped, so nothing listens on that port and the flow emits only the
        // connection error.
        val failed = HttpClient().downloadFile(ByteArrayOutputStream(), "http://127.0.0.1:${server.port()}/data.zip").toList()
        assertEquals(listOf(DownloadResult.Error("Failed to connect")), failed)
    }
}
