/*
 * Abstracts starting one Koin application from a declaration and later loading module lists with
 * an override flag.
 */
package app.di2

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.KoinAppDeclaration

/**
 * The context that starts one Koin application and loads modules into it afterwards.
 */
interface KoinStarter {
    fun start(appDeclaration: KoinAppDeclaration): KoinApplication

    fun loadModulesWithFlag(modules: List<Module>, allowOverride: Boolean)
}
