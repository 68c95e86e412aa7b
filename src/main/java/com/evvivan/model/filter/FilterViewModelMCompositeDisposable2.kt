/*
 * Singleton factory function; every call returns a new, empty CompositeDisposable.
 */
package com.evvivan.model.filter

import io.reactivex.disposables.CompositeDisposable

internal object FilterViewModelMCompositeDisposable2 : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
