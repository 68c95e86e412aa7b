/*
 * Base ViewPager adapter that holds a replaceable Glide RequestManager and a lazily created
 * inflater for subclasses. destroyItem removes the page view from the pager. The count and view
 * matching default to zero pages and no match, so subclasses supply the real paging behaviour.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.adapter2.AdapterNotifier
import com.evvivan.BaseApplication
import com.bumptech.glide.RequestManager

abstract class GlidePagerAdapter(glide: RequestManager?) : PagerAdapter() , AdapterNotifier{

  private var glide: RequestManager? = glide

    open fun setGlide(glide: RequestManager?) {
        this.glide = glide
    }

    open fun getGlide(): RequestManager? = glide

    protected abstract fun getCtx(): Context

    private val inflaterLazy = lazy {
        createInflater()
    }

    fun getInflater() = inflaterLazy.value

    /**
     * Assumes each page object is its own View and that the container is a ViewPager; any other
     * type fails the cast.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        (container as ViewPager).removeView(view)
    }

    override fun notifyAdapter() {
        notifyDataSetChanged()
    }

    fun getACtx() = BaseApplication.globalApplicationContext

    /**
     * Always false here, so subclasses must override it for pages to be recognised.
     */
    override fun isViewFromObject(view: View, `object`: Any) = false

    override fun getCount() = 0

    /**
     * Built from getCtx() on the first getInflater() call and reused after that.
     */
    private fun createInflater() = getCtx().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
}
