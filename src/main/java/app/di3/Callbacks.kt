/*
 * Holds an optional close callback that receives the closed object.
 */
package app.di3

data class Callbacks(
    val onClose : ((Object)->Unit)? = null
)
