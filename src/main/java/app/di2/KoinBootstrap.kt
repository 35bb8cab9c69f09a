package app.di2

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.KoinAppDeclaration
import org.koin.mp.KoinPlatformTools

object KoinBootstrap {
    fun loadModules(modules: List<Module>) {
        // Modules are loaded into whatever context KoinPlatformTools returns, which must already be
        // started.
        KoinPlatformTools.defaultContext().loadKoinModules(modules)
    }

    fun initKoin(appDeclaration: KoinAppDeclaration): KoinApplication {
        return KoinPlatformTools.defaultContext().startKoin(appDeclaration)
    }
}
