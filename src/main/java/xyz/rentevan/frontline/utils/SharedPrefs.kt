/*
 * Declares the persisted settings: a stored database version, an internet-update flag and
 * per-section quiz completion flags.
 */
package xyz.rentevan.frontline.utils

interface SharedPrefs {
    fun updateDbVersion(version: Int)
    fun getDbVersion(): Int
    fun hasUpdateFromInternet():Boolean
    fun updateFromInternet(value: Boolean)
    fun isThisQuizCorrectOnce(sectionName: String): Boolean
    fun markAllQuestionsCorrectOnce(sectionName: String, value: Boolean)
}
