/*
 * Starts the app-wide Koin container once per process, and every injected component depends on it.
 */
package app

import android.app.Application
import app.di.apiModule
import app.di.coreModule
import app.di.repositoriesModule
import app.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Base of the app's Application: starts Koin with the Android context and the app's modules
 * before any screen is created.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        // A subclass that overrides onCreate must call super, or Koin is never started.
        super.onCreate()
        startKoin {
            androidContext(this@BaseApplication)
            modules(listOf(coreModule, apiModule, viewModelModule, repositoriesModule))
        }
    }
}
