/*
 * A Hilt module installed in the singleton component that supplies shared preferences, a
 * connection detector, two databases, the activity manager, an OkHttp client and cache, and three
 * SWAApiInterface services. Qualifier annotations tell the three services apart. Providers marked
 * @Singleton run once per application. The disposable and API-service providers have no scope, so
 * every injection gets a fresh instance.
 */
package com.melranex.pipvideoslites.jjss_swa.utils_swa

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences

import com.melranex.pipvideoslites.jjss_swa.db_swa.SWAImpDatabase
import com.melranex.pipvideoslites.jjss_swa.db_swa.WInstaApsDatabaseSWA
import com.melranex.pipvideoslites.jjss_swa.retrofit_swa.SWAApiInterface
import com.melranex.pipvideoslites.jjss_swa.retrofit_swa.SWAApiUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
internal class AppModule {

    /**
     * Set when the module is constructed; mySharedPreference opens this file in private mode.
     */
    internal var pref_name: String = CommonSWA.PREFNAME
    val radius = 80f

    @Provides
    @Singleton
    fun mySharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(pref_name, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun connectionDetector(@ApplicationContext context: Context): SWAConnectionDetector {
        return SWAConnectionDetector(context)
    }

    @Provides
    fun myCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    @SplashApiInterface
    fun mAPIServiceSplash(@ApplicationContext context: Context): SWAApiInterface {
        return SWAApiUtils.getAPIServiceSpl(context)
    }

    @Provides
    @SplashApiSecondInterface
    fun mAPIServiceSplashSecond(@ApplicationContext context: Context): SWAApiInterface {
        return SWAApiUtils.getAPIServiceSplSecond(context)
    }

    @Provides
    @ForAllOther
    fun mAPIService(@ApplicationContext context: Context): SWAApiInterface {
        return SWAApiUtils.getAPIServiceWhats(context)
    }

    @Provides
    @Singleton
    fun impAppDB(@ApplicationContext context: Context): SWAImpDatabase {
        // The flags are passed by name to getInstance, which @Singleton makes Hilt call at most
        // once per application.
        return SWAImpDatabase.getInstance(context, fallbackToDestructiveMigration = true, allowMainThreadQueries = true)
    }

    @Provides
    @Singleton
    fun wInstAppDB(@ApplicationContext context: Context): WInstaApsDatabaseSWA {
        return WInstaApsDatabaseSWA.getInstance(context, fallbackToDestructiveMigration = true, allowMainThreadQueries = true)
    }

    @Provides
    @Singleton
    fun provideActivityManager(@ApplicationContext context: Context): ActivityManager {
        // getSystemService returns a nullable value, so the cast throws if no service comes back.
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }



    // Timeout used for read, write and connect, applied in milliseconds (60 s)
    val YOUR_CUSTOM_TIMEOUT = "60000".toLong()

    // Function to provide OkHttpClient
    @Provides
    @Singleton
    fun providesOkHttpClient(): OkHttpClient {
        // apply sets all three timeouts on the builder before build, so a stalled connect, read or
        // write fails after 60000 ms, which is 60 s.
        val client = OkHttpClient.Builder().apply {
            readTimeout(YOUR_CUSTOM_TIMEOUT, TimeUnit.MILLISECONDS)
            writeTimeout(YOUR_CUSTOM_TIMEOUT, TimeUnit.MILLISECONDS)
            connectTimeout(YOUR_CUSTOM_TIMEOUT, TimeUnit.MILLISECONDS)
        }
        return client.build()
    }

    // Function to provide OkHttp Cache
    @Provides
    @Singleton
    fun providesOkHttpCache(@ApplicationContext context: Context): Cache {
        // 5 * 1024 * 1024 gives 5,242,880 bytes, widened to Long for the Cache constructor, which
        // stores entries under the app's cache directory.
        val cacheSize = 5 * 1024 * 1024 // 5 MB cache size
        val cacheDirectory: File = context.cacheDir
        return Cache(cacheDirectory, cacheSize.toLong())
    }

}
