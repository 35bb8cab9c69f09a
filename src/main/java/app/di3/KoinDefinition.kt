/*
 * Pairs a Koin module with an instance factory in one value-compared record.
 */
package app.di3

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

data class KoinDefinition(
     val module : Module,
     val factory : InstanceFactory<*>
    )
