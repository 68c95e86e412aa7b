/*
 * Lets a plain function serve as an Observer receiving each value.
 */
package com.evvivan.view.activity.product

import androidx.lifecycle.Observer

private class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)
}
