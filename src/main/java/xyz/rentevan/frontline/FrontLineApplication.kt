/*
 * Hilt application entry point that installs MultiDex as soon as its base context is attached.
 */
package xyz.rentevan.frontline

import android.content.Context

import androidx.multidex.MultiDex

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class FrontLineApplication : Hilt_FrontLineApplication() {
    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }
}
