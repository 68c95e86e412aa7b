package app.ui.error

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.TextView
import app.R
import app.databinding.NetworkErrorBinding
import app.dialog.LoadingDialog
import viewutils.setOnSafeClickListener

/**
 * Call createView before anything else. Most members are nullable and skip silently until then,
 * but messageTextView is lateinit, so visibleErrorView throws if called first.
 */
class NetworkErrorView : OnClickListener {
    private var mainContentLayout: FrameLayout? = null
    private var networkErrorLayout: FrameLayout? = null
    private var networkErrorClickCallback: (() -> Any)? = null
    private lateinit var messageTextView: TextView
    private var loadingDialog: LoadingDialog? = null

    /**
     * A View that already has a parent cannot be added elsewhere. It is detached first, and if
     * createView never ran it ends up detached and not re-added.
     */
    fun addMainContentView(rootView: View) {
        val parent = rootView.parent
        val viewGroup = if (parent is ViewGroup) parent else null
        viewGroup?.removeView(rootView)
        mainContentLayout?.addView(rootView)
    }

    /**
     * Because this is a Context extension, the listener needs this@NetworkErrorView. The callback
     * sees the root before it is returned.
     */
    fun Context.createView(createViewCallback: (View) -> Unit): View {
        val networkErrorBinding = NetworkErrorBinding.inflate(LayoutInflater.from(this))
        loadingDialog = LoadingDialog(this)
        mainContentLayout = networkErrorBinding.fragmentMainLayout
        networkErrorLayout = networkErrorBinding.networkErrorLayout.apply {
            setOnSafeClickListener(this@NetworkErrorView)
        }
        messageTextView = networkErrorBinding.messageTextView
        val rootView = networkErrorBinding.root
        createViewCallback.invoke(rootView)
        return rootView
    }

    /** [createView] for callers that pass the context. */
    @JvmName("createViewWith")
    fun createView(context: Context, createViewCallback: (View) -> Unit): View =
        context.createView(createViewCallback)

    fun showNetworkLoadingProgressDialog(delayTime: Long = 1_000) {
        loadingDialog?.progressDialog(delayTime)
    }

    fun dismissNetworkLoadingProgressDialog() {
        loadingDialog?.dismiss()
    }

    fun setNetworkErrorClickListenerCallback(networkErrorClickCallback: () -> Any) {
        this.networkErrorClickCallback = networkErrorClickCallback
    }

    fun goneErrorView() {
        networkErrorLayout?.apply {
            visibility = View.GONE
        }
    }

    /**
     * A null messageResId shows the generic network error text. A null topMargin keeps whatever
     * margin was set before.
     */
    fun visibleErrorView(messageResId: Int? = null, topMargin: Int? = null) {
        messageTextView.text = messageTextView.resources.getString(messageResId ?: R.string.all_network_error_text)
        networkErrorLayout?.apply {
            visibility = View.VISIBLE
        }
        topMargin?.let {
            networkErrorLayout?.run {
                (layoutParams as MarginLayoutParams).setMargins(0, it, 0, 0)
            }
        }
    }

    fun isVisibleNetworkErrorView() = networkErrorLayout?.visibility == View.VISIBLE

    /**
     * The callback's return value is discarded. With no callback set, a click does nothing.
     */
    override fun onClick(v: View?) {
        networkErrorClickCallback?.invoke()
    }
}
