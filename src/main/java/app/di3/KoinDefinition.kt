package app.di3

/**
 * Pairs a module with the instance factory registered in it.
 */
data class KoinDefinition(
     val module : t9.a_2,
     val factory : org.koin.core.instance.c_2
    )
