/*
 * Keeps these settings in one private SharedPreferences file, reading through prefs and writing
 * through a single shared editor whose commit writes synchronously before returning.
 */
package xyz.rentevan.frontline.utils

import android.content.Context

class SharedPrefsImpl(context : Context) : SharedPrefs{
    private val prefs = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
    /**
     * Created once and reused for every write; each put is committed at once.
     */
    private val editor = prefs.edit()
    companion object{
        const val SHARED_PREFS = "shared_prefs"
        const val DB_VERSION = "db_version"
        const val UPDATE_FROM_NET = "update_from_net"
    }

    override fun updateDbVersion(version: Int) {
        editor.putInt(DB_VERSION,version).commit()
    }

    override fun getDbVersion(): Int {
        // Returns 0 when no version has been stored.
        return prefs.getInt(DB_VERSION,0)
    }

    override fun hasUpdateFromInternet():Boolean {
        return prefs.getBoolean(UPDATE_FROM_NET,false)
    }

    override fun updateFromInternet(value: Boolean) {
        editor.putBoolean(UPDATE_FROM_NET,value).commit()
    }

    /**
     * The section name itself is the key, in the same file as the fixed keys; an unset section
     * reads as false.
     */
    override fun isThisQuizCorrectOnce(sectionName: String):Boolean {
        return prefs.getBoolean(sectionName,false)
    }

    override fun markAllQuestionsCorrectOnce(sectionName: String, value:Boolean) {
        editor.putBoolean(sectionName,value).commit()
    }
}
