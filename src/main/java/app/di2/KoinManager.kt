/*
 * Holds a single process-wide Koin instance. start creates a KoinApplication, registers it,
 * applies the caller's declaration and then creates eager instances, all under a lock. Loading
 * modules later requires that start has already run.
 */
package app.di2

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.module.Module
import org.koin.dsl.KoinAppDeclaration

object KoinManager : KoinStarter {
    private var koin: Koin? = null
    private var koinApplication: KoinApplication? = null

    private fun startKoinApplication(app: KoinApplication) {
        // A second start throws instead of replacing the running instance.
        if (koin != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        koinApplication = app
        // Registered before the declaration runs, so if the declaration fails this instance is
        // still recorded.
        koin = app.koin
    }

    override fun start(appDeclaration: KoinAppDeclaration) = synchronized(this) {
        KoinApplication.init().also { app ->
            startKoinApplication(app)
            appDeclaration(app)
            app.createEagerInstances()
        }
    }

    override fun loadModulesWithFlag(modules: List<Module>, allowOverride: Boolean) = synchronized(this) {
        // Throws IllegalStateException if start has not been called.
        val myKoin = requireKoin()
        myKoin.loadModules(modules, allowOverride = allowOverride)
    }

    fun requireKoin(): Koin {
        return koin ?: throw IllegalStateException("KoinApplication has not been started")
    }
}
