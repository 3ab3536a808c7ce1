/*
 * Runs the about screen: it loads app info, checks for app or data updates, downloads and unpacks
 * new data, and forwards deep-link taps. Each outcome reaches the view as a one-shot Event,
 * through a private MutableLiveData paired with a public LiveData. User actions enter through
 * buttonClick. Update actions check the network first, then checkAppData fetches remote info and
 * either compares app versions or compares the stored data version. When the data versions differ
 * it starts downloadNewData, which writes the archive on the IO dispatcher and handles each result
 * on the main thread.
 */
package xyz.rentevan.frontline.views.about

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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.model.AppInfo
import xyz.rentevan.frontline.utils.DownloadResult
import xyz.rentevan.frontline.utils.Event
import xyz.rentevan.frontline.utils.Helpers
import xyz.rentevan.frontline.utils.SharedPrefs
import xyz.rentevan.frontline.utils.trigger
import xyz.rentevan.frontline.views.AppDataUseCase

const val DEEP_LINK = "deepLink"

const val DATA_UPDATE = "data_update"

const val APP_UPDATE = "app_update"

class AboutViewModel(
    private val appDataUseCase: AppDataUseCase,
    private val prefs: SharedPrefs,
    private val context: Context
) : ViewModel(), LifecycleObserver {

    private val aboutReady_ = MutableLiveData<Event<AppInfo>>()
    var aboutReadyEvent: LiveData<Event<AppInfo>> = aboutReady_

    private val availableAppUpdate = MutableLiveData<Event<Boolean>>()
    var availableAppUpdateEvent: LiveData<Event<Boolean>> = availableAppUpdate

    private val dataIsUpToDate = MutableLiveData<Event<Boolean>>()
    var dataIsUpToDateEvent: LiveData<Event<Boolean>> = dataIsUpToDate

    private val deepLink_ = MutableLiveData<Event<String?>>()
    var deepLinkOpenEvent: LiveData<Event<String?>> = deepLink_

    private val updateStatus = MutableLiveData<Event<Boolean>>()
    var updateStatusEvent: LiveData<Event<Boolean>> = updateStatus

    private val error_ = MutableLiveData<Event<String>>()
    var onErrorEvent: LiveData<Event<String>> = error_

    private val noInternet = MutableLiveData<Event<Unit>>()
    var noInternetEvent: LiveData<Event<Unit>> = noInternet
    /**
     * Emits only when getAppInfo returns non-null; a null result leaves aboutReadyEvent silent.
     */
    fun loadAbout() {
        viewModelScope.launch {
            appDataUseCase.getAppInfo()?.let {
                aboutReady_.trigger(it)
            }
        }
    }

    /**
     * APP_UPDATE only compares app versions; any other action passed here takes the data-version
     * path.
     */
    private fun checkAppData(action: String) {
        viewModelScope.launch {
            try {
                appDataUseCase.checkAppData().let {
                    if (action != APP_UPDATE) {
                        // For example, a stored version of 3 against a remote 4 starts a download,
                        // while 4 against 4 emits dataIsUpToDate true.
                        if (prefs.getDbVersion() != it.dataVersion) {
                            // Both paths share the app_name string under filesDir: the archive is
                            // written to "<name>.zip" and extracted into the folder "<name>".
                            val destinationFolder = File(
                                context.filesDir,
                                context.getString(R.string.app_name)
                            )
                            val zipFile = File(
                                context.filesDir,
                                context.getString(R.string.app_name) + ".zip"
                            )
                            downloadNewData(
                                it.dataFileURL, zipFile, destinationFolder, it.dataVersion
                            )
                        } else {
                            dataIsUpToDate.trigger(true)
                        }
                    } else {
                        // This is plain string equality, so any differing remote value, even an
                        // older one, emits true.
                        availableAppUpdate.trigger("1.0.1" != it.info.androidLatestVersion)
                    }
                }
            } catch (e: Exception) {
                 e.printStackTrace()
                 error_.trigger("Something went wrong! Please try again")
            }
        }
    }

    private fun downloadNewData(
        downloadUrl: String, file: File, destinationFolder: File, dataVersion: Int
    ) {
        // Opens the output stream and runs the download flow on the IO dispatcher, outside
        // viewModelScope.
        CoroutineScope(Dispatchers.IO).launch {
            val outputStream = FileOutputStream(file)
            appDataUseCase.downloadFile(
                outputStream, downloadUrl
            ).collect { result ->
                withContext(Dispatchers.Main) {
                    // Only Success and Error change state; any other DownloadResult is ignored.
                    when (result) {
                        is DownloadResult.Success -> {
                            // Comparing against true makes a null or false unzip result count as
                            // failure.
                            val unzipped =
                                Helpers.unzip(file.absolutePath, destinationFolder.absolutePath) == true
                            // The version is stored only once the new data is in place.
                            if (unzipped) {
                                prefs.updateDbVersion(dataVersion)
                                prefs.updateFromInternet(true)
                            }
                            // Reports true only when both the download and the unzip succeeded.
                            updateStatus.trigger(unzipped)
                        }
                        is DownloadResult.Error -> {
                            updateStatus.trigger(false)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the stored data version converted to text.
     */
    fun getDataVersion(): String? {
        return prefs.getDbVersion().toString()
    }

    /**
     * The uri is used only for DEEP_LINK; unrecognised actions do nothing.
     */
    fun buttonClick(action: String, uri: String? = null) {
        when (action) {
            DATA_UPDATE, APP_UPDATE -> {
                if (Helpers.isNetworkAvailable(context)) {
                    checkAppData(action)
                } else {
                    noInternet.trigger()
                }
            }

            DEEP_LINK -> {
                // The uri is forwarded unchanged, null included.
                deepLink_.trigger(uri)
            }
        }
    }
}
