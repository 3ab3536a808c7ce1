/*
 * Reads data.json from a folder named after the app_name string inside the app's private files
 * directory. It splits the file into JSON text for the home, pages, items, info, quizzes and
 * to_cache sections. The constructor loads the file once, and every public getter reloads it
 * before returning its stored section, so callers see the file as it is now at the cost of
 * rereading and reparsing it on each call.
 */
package xyz.rentevan.frontline.utils

import android.content.Context

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

import org.json.JSONObject

import xyz.rentevan.frontline.R

class DataUtils (private val context : Context) {

    private var indexJsonString : String? = null
    private var homeData : String? = null
    private var infoData : String? = null
    private var pagesData : String? = null
    private var quizData : String? = null
    private var itemsData : String? = null
    private var toCacheData : String? = null

    private val FILENAME = "data.json"

    init {
        refreshJson(context)
    }

    private fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        var jsonString : String? = null
        try {
            // A missing file makes inputStream throw FileNotFoundException, which is an
            // IOException, so the result stays null.
            val file = File(context.filesDir, context.getString(R.string.app_name)+"/"+fileName)
            val inputStream = file.inputStream()
            jsonString =  inputStream.bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }
        return jsonString
    }

    private fun refreshJson(context: Context) {
        indexJsonString = getJsonDataFromAsset(context, FILENAME)
        // When the file cannot be read, the section fields keep their previous values instead of
        // being cleared, so getters can return data from an earlier successful load.
        if (indexJsonString != null) {
            // Each section is parsed in its own try, so a missing or wrongly typed key nulls only
            // that section. Home, quizzes and to_cache must be arrays; the others must be objects.
            homeData = try {
                JSONObject(indexJsonString!!).getJSONArray("home").toString()
            } catch (ex : Exception) {
                ex.printStackTrace()
                null
            }
            pagesData = try {
                JSONObject(indexJsonString!!).getJSONObject("pages").toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
            itemsData = try {
                JSONObject(indexJsonString!!).getJSONObject("items").toString()
            } catch (ex : Exception) {
                ex.printStackTrace()
                null
            }
            infoData = try {
                JSONObject(indexJsonString!!).getJSONObject("info").toString()
            } catch (ex : Exception) {
                ex.printStackTrace()
                null
            }
            quizData = try {
                JSONObject(indexJsonString!!).getJSONArray("quizzes").toString()
            } catch (ex : Exception) {
                ex.printStackTrace()
                null
            }
            toCacheData = try {
                JSONObject(indexJsonString!!).getJSONArray("to_cache").toString()
            } catch (ex : Exception) {
                ex.printStackTrace()
                null
            }
        }
    }

    fun getHomeData() : String? {
        refreshJson(context)
        return  homeData
    }

    fun getQuizData() : String? {
        refreshJson(context)
        return quizData
    }

    fun getInfoData() : String? {
        refreshJson(context)
        return  infoData
    }

    fun getPagesData() : String? {
        refreshJson(context)
        return pagesData
    }

    fun getItemsData() : String? {
        refreshJson(context)
        return itemsData
    }

    fun getToCacheFiles() : String? {
        refreshJson(context)
        return toCacheData
    }
}
