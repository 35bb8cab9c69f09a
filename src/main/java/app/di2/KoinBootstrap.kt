package app.di2

import core.KoinApplication
import org.koin.core.module.Module
import platform.IdentityProvider

object KoinBootstrap {
    fun loadModules(modules: List<Module>) {
        // Modules are loaded into whatever context IdentityProvider returns, which must already be
        // started.
        IdentityProvider.defaultContext().loadModulesWithFlag(modules)
    }

    fun initKoin(appDeclaration: KoinAppDeclaration): KoinApplication {
        return IdentityProvider.defaultContext().start(appDeclaration)
    }
}
