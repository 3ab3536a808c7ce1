/*
 * Hilt module that provides one SharedPrefs for the whole app, built from the application context.
 */
package xyz.rentevan.frontline.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import xyz.rentevan.frontline.utils.SharedPrefs
import xyz.rentevan.frontline.utils.SharedPrefsImpl

@InstallIn(SingletonComponent::class)
@Module
class SharedPrefsModule {
    /**
     * Singleton scope means every injection point shares the same SharedPrefsImpl and its state.
     */
    @Singleton
    @Provides
    fun provideSharedPrefs(@ApplicationContext context: Context): SharedPrefs =
        SharedPrefsImpl(context)
}
