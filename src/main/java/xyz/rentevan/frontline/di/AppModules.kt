/*
 * Hilt module that supplies a Gson, the FirstAidApi client and DataUtils. Each is shared for as
 * long as the activity-retained component lives, so it survives configuration changes of the same
 * activity.
 */
package xyz.rentevan.frontline.di

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped

import xyz.rentevan.frontline.network.FirstAidApi
import xyz.rentevan.frontline.utils.DataUtils

@InstallIn(ActivityRetainedComponent::class)
@Module
object AppModules {
    @ActivityRetainedScoped
    @Provides
    fun providesGson(): Gson =
        GsonBuilder()
            .create()

    @ActivityRetainedScoped
    @Provides
    fun providesApi(): FirstAidApi =
        FirstAidApi()

    @ActivityRetainedScoped
    @Provides
    fun providesDataUtils(@ApplicationContext context: Context): DataUtils =
        DataUtils(context)
}
