/*
 * A host with a settable listener of type T that saves data on request.
 */
package app.base

interface DataContractHost<T> {
    var mDataContractListener: T?

    fun onSaveData()
}
