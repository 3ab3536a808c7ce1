/*
 * Implements the use case by forwarding each call unchanged to the injected repository, so
 * results, nulls and exceptions are whatever the repository returns or throws.
 */
package xyz.rentevan.frontline.views

import java.io.OutputStream

import xyz.rentevan.frontline.model.AppInfo
import xyz.rentevan.frontline.network.AyayPawData
import xyz.rentevan.frontline.repository.DataRepository

class AppDataUseCaseImpl(private val dataRepository: DataRepository) : AppDataUseCase {

    override suspend fun checkAppData(): AyayPawData {
        return dataRepository.fetchAppData()
    }

    /**
     * The return type is inferred from the repository's download flow.
     */
    override suspend fun downloadFile(os: OutputStream, downloadUrl: String) =
        dataRepository.downloadFile(os, downloadUrl)

    override suspend fun getAppInfo(): AppInfo? {
        return dataRepository.getInfo()
    }

    override suspend fun getOfflineFiles() = dataRepository.getOfflineFiles()
}
