/*
 * Download outcomes: a progress value, success, or an error carrying a message and an optional
 * cause.
 */
package xyz.rentevan.frontline.utils

sealed class DownloadResult {
    object Success : DownloadResult()
    data class Error(val message: String, val cause: Exception? = null) : DownloadResult()
    data class Progress(val progress: Int) : DownloadResult()
}
