/*
 * Feeds a pager with one ImageView per URL, loaded through whichever Glide RequestManager is
 * current when the page is built. setData stores the URL list and a caller-supplied position, and
 * notifyAdapter refreshes the pager. Tapping a page first runs requestCallback with that page's
 * index, then opens ImageDetailActivity with the whole URL list. If the RequestManager is null,
 * pages are still created and clickable but load no image.
 */
package app.view.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.R
import app.adapter.GlidePagerAdapter
import app.adapter2.AdapterUpdateView
import app.adapter2.OptionListView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.evvivan.utils.KeyboardUtils
import com.evvivan.view.activity.common.ImageDetailActivity
import com.bumptech.glide.RequestManager
import viewutils.setOnSafeClick

class ImagePagerAdapter(
    private val ctx: Context,
    private var glide: RequestManager?,
    private var requestCallback: (imagePosition: Int) -> Unit,
) : GlidePagerAdapter(glide), OptionListView, AdapterUpdateView {

    override fun getCtx(): Context {
        return ctx
    }

    /**
     * Set only by setData and sent as the detail screen's id; inside instantiateItem the parameter
     * of the same name shadows it.
     */
    private var position = -1
    private val imageUrls = mutableListOf<String>()

    override fun setData(position: Int, data: List<String>) {
        this.position = position
        imageUrls.clear()
        imageUrls.addAll(data)
    }

    override fun notifyAdapter() {
        notifyDataSetChanged()
    }

    override fun setGlide(glide: RequestManager?) {
        this.glide = glide
    }

    override fun getGlide(): RequestManager? {
        return glide
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): View {
        val imageView = ImageView(parent.context)

        // Decodes at the device width from KeyboardUtils.getDeviceSize and shows the placeholder
        // until the image arrives.
        getGlide()?.run {
            load(imageUrls[position])
                ?.override(KeyboardUtils.getDeviceSize(imageView.context).x)
                ?.placeholder(R.drawable.ic_place_holder)
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.into(imageView)
        }
        imageView.setOnSafeClick {
            requestCallback(position)
            openImageDetail(parent, position)
        }

        parent.addView(imageView)

        return imageView
    }

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        super.destroyItem(container, position, obj)
    }

    private fun openImageDetail(view: View, index: Int) {
        // id comes from the field set by setData, while currentIndex is the tapped page; the cast
        // throws ClassCastException unless ctx is an Activity.
        val uis = ImageDetailActivity.ImageDetailUiState(id = position, imageUrls = imageUrls, currentIndex = index)
        ImageDetailActivity.launch(getCtx() as Activity, view, data = uis)
    }
}
