package app.di2

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.KoinAppDeclaration
import org.koin.mp.KoinPlatformTools as IdentityProvider

object KoinBootstrap {
    fun loadModules(modules: List<Module>) {
        // Modules are loaded into whatever context IdentityProvider returns, which must already be
        // started.
        IdentityProvider.defaultContext().loadKoinModules(modules)
    }

    fun initKoin(appDeclaration: KoinAppDeclaration): KoinApplication {
        return IdentityProvider.defaultContext().startKoin(appDeclaration)
    }
}
