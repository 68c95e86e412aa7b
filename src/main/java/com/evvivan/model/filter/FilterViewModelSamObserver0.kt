/*
 * Wraps a one-argument function as a LiveData Observer, calling it with each changed value.
 */
package com.evvivan.model.filter

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FilterViewModelSamObserver0(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?): Unit = function.invoke(value)

    /**
     * Equality and hash depend only on the wrapped function, so any Observer FunctionAdapter
     * holding an equal function counts as equal.
     */
    override fun equals(other: Any?): Boolean =
        if ((other is Observer<*>) && (other is FunctionAdapter)) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
