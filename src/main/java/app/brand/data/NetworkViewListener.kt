/*
 * Callbacks to show or hide network error and loading views; the error view takes optional message
 * and title Ints.
 */
package app.brand.data

interface NetworkViewListener {
    fun onVisibleNetworkErrorView(message: Int? = null, title: Int? = null)
    fun onVisibleNetworkLoadingView()
    fun onInVisibleOnlyNetworkLoadingView()
    fun onCustomVisibleNetworkLoadingView(delay: Long)
    fun onInVisibleNetworkErrorView()
    fun onInVisibleNetworkLoadingView()
}
