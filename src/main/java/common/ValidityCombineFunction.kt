/*
 * apply only passes the three latest values to the wrapped function and returns its result
 * unchanged.
 */
package common

import io.reactivex.functions.Function3

/**
 * Hands a Kotlin three-argument function (such as the forms' validity combiners) to RxJava's
 * combineLatest, which takes its own Function3.
 */
class ValidityCombineFunction<T1 : Any, T2 : Any, T3 : Any, R : Any>(
    private val function: (T1, T2, T3) -> R
) : Function3<T1, T2, T3, R> {
    override fun apply(t1: T1, t2: T2, t3: T3): R = function(t1, t2, t3)
}
