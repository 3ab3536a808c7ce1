/*
 * Declares suspend operations for home pages, app info, page details, quizzes, items and offline
 * file names, plus a download that reports its outcome as a Flow and a fetch of app data.
 */
package xyz.rentevan.frontline.repository

import java.io.OutputStream

import kotlinx.coroutines.flow.Flow

import xyz.rentevan.frontline.model.AppInfo
import xyz.rentevan.frontline.model.Item
import xyz.rentevan.frontline.model.Page
import xyz.rentevan.frontline.model.Quiz
import xyz.rentevan.frontline.network.AyayPawData
import xyz.rentevan.frontline.utils.DownloadResult

interface DataRepository {
    suspend fun getHomePage() : List<Page>
    suspend fun getInfo() : AppInfo?
    suspend fun getPageDetails(id : Int) : Page?
    suspend fun getQuizzes() : List<Quiz>?
    suspend fun getItem(index : Int) : Item?
    suspend fun getOfflineFiles() : List<String>?
    suspend fun downloadFile(outputStream: OutputStream, filename: String) : Flow<DownloadResult>
    suspend fun fetchAppData() : AyayPawData
}
