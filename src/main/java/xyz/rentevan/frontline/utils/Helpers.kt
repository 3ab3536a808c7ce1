/*
 * Groups stateless helpers in a companion object: extracting a zip archive into a folder, checking
 * connectivity, opening a URI through a view intent, building ExoPlayer media sources, copying a
 * stream to a file, turning digits into Myanmar digits and cutting the last path segment out of a
 * URL. The offline media source and the image file lookup both resolve names inside the app's
 * files directory by putting the app_name string resource in front of the name with no separator,
 * so callers must pass names in that form. unzip and copyInputStreamToFile share the BUFFERSIZE
 * chunk size.
 */
package xyz.rentevan.frontline.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import xyz.rentevan.frontline.R

@Suppress("DEPRECATION")
class Helpers {
    companion object {
        /**
         * Chunk size in bytes for each read and write when extracting or copying.
         */
        val BUFFERSIZE=8192
        /**
         * Returns true once every entry is written and false on any IOException, including the
         * FileNotFoundException below; the SecurityException from the path check is not caught and
         * reaches the caller. The result is never null.
         */
        fun unzip(zipFile: String?, destinationFolder: String): Boolean? {
            var zis: ZipInputStream? = null
            try {
                zis = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
                var ze: ZipEntry?
                var count: Int
                val buffer = ByteArray(BUFFERSIZE)
                while (zis.nextEntry.also { ze = it } != null) {
                    val fileName: String = ze!!.getName()
                    val newFile = File(destinationFolder, fileName)
                    // Canonical forms resolve '..' segments, so an entry such as ../x resolves
                    // outside cpath and fails the check that follows.
                    val cpath: String = File(destinationFolder).getCanonicalPath()
                    val path: String = newFile.getCanonicalPath()
                    // A directory entry needs its own folder, while a file entry needs its parent
                    // folder.
                    val dir = if (ze!!.isDirectory()) newFile else newFile.getParentFile()
                    // Reject entries that would be extracted outside the destination folder
                    if (path != cpath && !path.startsWith(cpath + File.separator))
                        throw SecurityException("The path is not expected!")
                    // Runs after the path check, so no folder is created outside the destination.
                    if (!dir.isDirectory && !dir.mkdirs())
                        throw FileNotFoundException("Invalid path: " + dir.absolutePath)
                    if (ze!!.isDirectory())
                        continue
                    val fout = FileOutputStream(newFile)
                    try {
                        // read returns -1 at the end of the current entry, not of the whole
                        // archive, so each file receives only its own bytes.
                        while (zis.read(buffer).also { count = it } != -1)
                            fout.write(buffer, 0, count)
                    } finally {
                        fout.close()
                    }
                }
            } catch (e: IOException) {
                Log.d("unzip", e.message.orEmpty())
                return false
            } finally {
                // zis stays null if opening the archive failed, so there is nothing to close.
                if (zis != null)
                    try {
                        zis.close()
                    } catch (ignored: IOException) {
                    }
            }
            return true
        }

        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A network that is still connecting counts as available.
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }

        fun isInternetAvailable(): Boolean {
            try {
                val address = InetAddress.getByName("google.com")
                return !address.equals("")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return false
        }

        fun openDeepLink(context: Context, deepUrl: String?) {
            val openURL = Intent(Intent.ACTION_VIEW)
            // A null deepUrl is parsed as an empty URI.
            openURL.data = Uri.parse(deepUrl.orEmpty())
            context.startActivity(openURL)
        }

        fun getMediaSource(context: Context, media: String, isOnline: Boolean = false): MediaSource {
            val packageName = "${context.applicationInfo.name}"
            val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
                context,
                packageName
            )

            // Online media is streamed from the given URI; otherwise media is appended to the app
            // name under filesDir, e.g. media "/intro.mp4" resolves to
            // filesDir/<app_name>/intro.mp4.
            if (isOnline) {
                return ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(media)))
            } else {
                return ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(
                        MediaItem.fromUri(
                            Uri.fromFile(
                                File(
                                    context.filesDir,
                                    context.getString(R.string.app_name)+media
                                )
                            )
                        )
                    )
            }
        }

        fun copyInputStreamToFile(inputStream: InputStream, file: File) {
            // Append is false, so an existing file is truncated; use closes only the output
            // stream, and the caller keeps ownership of inputStream.
            FileOutputStream(file, false).use { outputStream ->
                val buffer = ByteArray(BUFFERSIZE)
                var length: Int
                while (inputStream.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
            }
        }

        fun getImageDrawableFromAssets(context: Context, fileName: String): File? {
            try {
                // Only builds the path; the file is neither opened nor checked for existence.
                return File(context.filesDir,context.getString(R.string.app_name)+fileName)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            return null
        }

        // Converts the characters of a number into Myanmar digits
        fun getMMNumber(eng: String): String {
            return try {
                // Parsed only to validate: a non-numeric string throws and is returned unchanged,
                // while "12" maps 0x31 to 0x1041 and 0x32 to 0x1042.
                eng.toDouble()
                var mm = ""
                var engChars = eng.toCharArray()
                // Offset 0x1010 moves ASCII digits onto Myanmar digits, e.g. '5' (0x35) becomes
                // 0x1045. Other characters, such as a point or a minus sign, stay as they are.
                var mmCodes = engChars.map { if (it in '0'..'9') it.code + 0x1010 else it.code }
                // Builds the result one character at a time from the mapped code points.
                mmCodes.forEach {
                    mm = mm + it.toChar()
                }
                mm
            } catch (e: java.lang.NumberFormatException) {
                eng
            }
        }

        fun getFileNameFromUrl(url: String): String {
            // lastIndexOf gives -1 when there is no slash, so the whole string is returned;
            // "a/b/c.mp4" gives "c.mp4".
            val indexOfLastForwardSlash = url.lastIndexOf('/')
            return url.substring(
                indexOfLastForwardSlash + 1,
                url.length
            )
        }
    }
}
