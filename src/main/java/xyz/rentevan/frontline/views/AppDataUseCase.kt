/*
 * Declares the suspend operations views use to check remote app data, stream a download into a
 * caller-supplied stream, and read local app info and offline files.
 */
package xyz.rentevan.frontline.views

import java.io.OutputStream

import kotlinx.coroutines.flow.Flow

import xyz.rentevan.frontline.model.AppInfo
import xyz.rentevan.frontline.network.AyayPawData
import xyz.rentevan.frontline.utils.DownloadResult

interface AppDataUseCase {

    suspend fun checkAppData(): AyayPawData

    suspend fun downloadFile(
        os: OutputStream,
        downloadUrl: String
    ): Flow<DownloadResult>

    suspend fun getAppInfo(): AppInfo?

    suspend fun getOfflineFiles(): List<String>?

}
