/*
 * Implements the repository by turning JSON sections from DataUtils into model objects with Gson,
 * and by passing downloads and app-data fetching to FirstAidApi. Each DataUtils getter rereads the
 * data file, so every call here reflects the file's current contents. A missing or unparseable
 * section yields null, or an empty list for the home page.
 */
package xyz.rentevan.frontline.repository

import java.io.OutputStream

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

import xyz.rentevan.frontline.model.AppInfo
import xyz.rentevan.frontline.model.Item
import xyz.rentevan.frontline.model.Page
import xyz.rentevan.frontline.model.Quiz
import xyz.rentevan.frontline.network.AyayPawData
import xyz.rentevan.frontline.network.FirstAidApi
import xyz.rentevan.frontline.utils.DataUtils
import xyz.rentevan.frontline.utils.DownloadResult

class DataRepositoryImpl constructor (
  private val dataUtils: DataUtils,
    private val gson: Gson,
    private val api: FirstAidApi
    ) : DataRepository {

    /**
     * The home section is an array of page ids, and each id is resolved through getPageDetails.
     * Ids with no matching page are skipped, so [3, 7, 9] with no page 7 yields pages 3 and 9 in
     * that order. Each lookup rereads and reparses the whole pages map.
     */
    override suspend fun getHomePage(): List<Page> {
        val returnData = mutableListOf<Page>()
        val homePageData = dataUtils.getHomeData()
        if (homePageData != null) {
            val homeData: Array<Int> = gson.fromJson(homePageData, Array<Int>::class.java)
            homeData.map {
                getPageDetails(it)?.let { page ->
                    returnData.add(page)
                }
            }
        }
        return returnData
    }

    override suspend fun getInfo(): AppInfo? {
        val infoData = dataUtils.getInfoData()
        if (infoData != null) {
            return gson.fromJson(infoData, AppInfo::class.java)
        }
        else return null
    }

    override suspend fun getPageDetails(id: Int): Page? {
        val pageData = dataUtils.getPagesData()
        if (pageData != null) {
            // Pages are keyed by the id's decimal string, so id 12 looks up key "12"; an unknown
            // id returns null.
            val pageDetails: HashMap<String,Page> = gson.fromJson(pageData, object : TypeToken<HashMap<String, Page>>() {}.type)
            return pageDetails[(id).toString()]
        }
        return null
    }

    override suspend fun getQuizzes(): List<Quiz>? {
        val quizData = dataUtils.getQuizData()
        if (quizData != null) {
            return gson.fromJson(quizData, object : TypeToken<List<Quiz>>() {}.type)
        }
        return null
    }

    override suspend fun getItem(index: Int): Item? {
        val itemData = dataUtils.getItemsData()
        if (itemData != null) {
            // Item keys are strings as well, so the index is converted the same way as page ids.
            val items: HashMap<String, Item> = gson.fromJson(itemData, object : TypeToken<HashMap<String, Item>>() {}.type)
            return items[index.toString()]
        }
        return null
    }

    override suspend fun getOfflineFiles(): List<String>? {
        val toDownload = dataUtils.getToCacheFiles()
        if (toDownload != null) {
            return gson.fromJson(toDownload, object : TypeToken<List<String>>() {}.type)
        }
        return null
    }

    override suspend fun downloadFile(outputStream: OutputStream, filename: String): Flow<DownloadResult> {
        // Writes into the caller's stream. The outcome is reported through the DownloadResult
        // values of the returned Flow.
        return api.downloadFile(outputStream, filename)
    }

    override suspend fun fetchAppData(): AyayPawData {
        return api.initializeApps()
    }
}
