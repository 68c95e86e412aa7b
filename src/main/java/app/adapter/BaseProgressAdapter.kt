/*
 * Manages a progress footer row and small UI helpers for an adapter built on DialogTags.
 * showProgress and hideProgress flip a visibility flag and report the footer insertion or removal
 * at position itemCount. postRv and postDelayedRv run code on the attached RecyclerView. setToast
 * shows short toasts from ctx.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AdapterNotifier
import app.brand.data.ProgressListener
import app.databinding.ProgressBinding
import app.holders.ProgressHolder

abstract class BaseProgressAdapter : DialogTags(), AdapterNotifier , ProgressListener {

    /**
     * Context that subclasses supply for toasts and the lazy inflater.
     */
    abstract val ctx: Context

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(ctx)
    }

    override fun showProgress() {
        // The guard stops a second footer insertion while one is already showing.
        if (!isVisibleProgress()) {
            setVisibleProgress(true)
            recyclerView()?.run {
                // The insertion is posted to the RecyclerView's queue, so it runs after the
                // current call returns; if recyclerView() is null, nothing is notified.
                post {
                    notifyItemInserted(itemCount)
                }
            }
        }
    }

    override fun hideProgress() {
        if (isVisibleProgress()) {
            setVisibleProgress(false)
            // Unlike showProgress, the removal is reported at once, not posted.
            notifyItemRemoved(itemCount)
        }
    }

    override fun notifyAdapter() {
        notifyDataSetChanged()
    }

    override fun onCreateProgressViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? =
        ProgressHolder(ProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Both helpers do nothing when no RecyclerView is available; the block runs with the
     * RecyclerView as receiver.
     */
    fun postRv(block: RecyclerView.() -> Unit) {

        recyclerView()?.run {
            post {
                block()
            }
        }
    }

    fun postDelayedRv(durationMillis: Long, block: RecyclerView.() -> Unit) {

        recyclerView()?.run {
            postDelayed({
                block()
            }, durationMillis)
        }
    }

    /**
     * The default -1 means no toast; any value of 0 or more is passed as a string resource id.
     */
    fun setToast(message: Int = -1) {
        if (message > -1)
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null message shows nothing.
     */
    fun setToast(message: String?) {
        message
            ?.let {
                Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
            }
    }
}
