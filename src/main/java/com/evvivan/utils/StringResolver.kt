/*
 * Holds a Context and resolves string resource ids through it.
 */
package com.evvivan.utils

import android.content.Context
import androidx.annotation.StringRes

class StringResolver(private val context: Context) {

    fun getString(@StringRes resId: Int) : String {
        return  context.getString(resId)
    }

}
