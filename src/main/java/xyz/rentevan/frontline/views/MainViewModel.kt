/*
 * Prepares guide data for the UI. initializeApp first makes sure an unpacked local copy exists,
 * copying a bundled zip from assets when needed, and publishes the guide list; then, if online, it
 * compares the remote data version with the stored one and downloads and unzips a newer archive
 * into the same folder. Observers receive each list through onGuideReady. dbVersion carries the
 * remote version from the check to a successful unzip, and only then is it saved.
 */
package xyz.rentevan.frontline.views

import android.content.Context

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.utils.DownloadResult
import xyz.rentevan.frontline.utils.Helpers
import xyz.rentevan.frontline.utils.SharedPrefs
import xyz.rentevan.frontline.views.guide.GuideListUseCase
import xyz.rentevan.frontline.views.uimodels.PageDetails

class MainViewModel(
    private val context: Context,
    private val appDataUseCase: AppDataUseCase,
    private val guideListUseCase: GuideListUseCase,
    private val prefs: SharedPrefs
) : ViewModel(), LifecycleObserver {

    /**
     * Starts as the stored version; overwritten with the remote version just before a download so
     * it can be saved once that download unpacks.
     */
    private var dbVersion: Int = prefs.getDbVersion()
    private var onGuideListReady = MutableLiveData<List<PageDetails>>()
    var onGuideReady: LiveData<List<PageDetails>> = onGuideListReady

    private fun downloadNewData(downloadUrl: String, zipFile: File, destinationFolder: File) {
        // Runs on its own scope rather than viewModelScope, so clearing the ViewModel does not
        // cancel the download.
        CoroutineScope(Dispatchers.IO).launch {
            val fos = FileOutputStream(zipFile)
            appDataUseCase.downloadFile(fos, downloadUrl).collect(object :
                FlowCollector<DownloadResult> {
                override suspend fun emit(value: DownloadResult) {
                    // Each result is handled on the main thread, including the unzip call.
                    withContext(Dispatchers.Main) {
                        when (value) {
                            is DownloadResult.Progress -> {
                            }
                            is DownloadResult.Success -> {
                                // Version and internet flag are saved only when unzip returns
                                // true; otherwise the stored version stays old, so the next
                                // initializeApp sees a mismatch and downloads again.
                                if (Helpers.unzip(
                                        zipFile.absolutePath,
                                        destinationFolder.absolutePath
                                    ) == true
                                ) {
                                    prefs.updateDbVersion(dbVersion)
                                    prefs.updateFromInternet(true)
                                    getGuideList()
                                }
                            }
                            is DownloadResult.Error -> {
                            }
                        }
                    }
                }

            })

        }

    }

    suspend fun getGuideList() {
        val guides = guideListUseCase.getGuideList()
        // postValue lets this run from any thread, such as the download coroutine.
        onGuideListReady.postValue(guides)
    }

    fun initializeApp() {

        val destFolder = File(context.filesDir, context.getString(R.string.app_name))
        val zipFile = File(context.filesDir, context.getString(R.string.app_name) + ".zip")

        viewModelScope.launch {

            // Offline data loads before the network check, so the list appears even without a
            // connection.
            loadOfflineData(destFolder, zipFile)

            if (!Helpers.isNetworkAvailable(context)) {
                return@launch
            }
            try {
                // Example: stored version 3, remote 4, so dbVersion becomes 4 and the download
                // starts; remote 3 does nothing.
                appDataUseCase.checkAppData().let { data ->
                    if (data.dataVersion != prefs.getDbVersion()) {
                        dbVersion = data.dataVersion
                        downloadNewData(data.dataFileURL, zipFile, destFolder)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
        }
    }

    suspend fun loadOfflineData(destFolder: File, zipFile: File) {
        // An existing folder is taken as already unpacked, so only the list is reloaded; otherwise
        // the bundled zip is copied from assets if no zip file exists yet, then unpacked into a
        // newly created folder.
        if (!destFolder.exists()) {
            if (!zipFile.exists()) {
                val inputStream =
                    context.assets.open(context.getString(R.string.app_name) + ".zip")
                Helpers.copyInputStreamToFile(inputStream, zipFile)
            }
            destFolder.mkdirs()
            Helpers.unzip(
                zipFile.absolutePath,
                destFolder.absolutePath
            )
            getGuideList()
        } else {
            getGuideList()
        }
    }

}
