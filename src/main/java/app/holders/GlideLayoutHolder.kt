/*
 * Abstract base for view-based holders rendering one item of type T, lazily resolving the row's
 * context and a Glide request manager for subclasses.
 */
package app.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlinx.android.extensions.LayoutContainer

abstract class GlideLayoutHolder<T>(override val containerView: View) :
  RecyclerView.ViewHolder(containerView),
  LayoutContainer {

  abstract fun onBind(item: T)

  private val context: Context by lazy {
    itemView.context
  }

  protected fun requireContext(): Context {
    return context
  }

  /**
   * Created on first use; Glide.with(View) scopes requests to the lifecycle hosting the view.
   */
  private val glide: RequestManager by lazy {
    Glide.with(itemView)
  }

  protected val mGlide: RequestManager
    get() = glide
}
