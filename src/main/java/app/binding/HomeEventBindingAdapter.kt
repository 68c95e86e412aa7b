/*
 * Binding adapters for the home event widget. The widget is shown and bound when event data exists
 * and hidden otherwise. An index is shown as two digits. A ViewPager2 is given the event list, a
 * starting page and swipe settings.
 */
package app.binding

import app.adapters.LoopingFirstSizeAdapter
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evvivan.view.widget.home.HomeEventWidgetLayout
import com.bumptech.glide.RequestManager
import app.extensions.ViewPagerUtils
import app.brand.HomeItem
import app.brand.Section
import com.evvivan.utils.ViewUtils

object HomeEventBindingAdapter {
    
    @JvmStatic
    @BindingAdapter("setEventData", "glide")
    fun HomeEventWidgetLayout.setEventData(eventData: Section.Event?, glide: RequestManager) {
        // A null section hides the whole widget instead of binding empty data.
        if (eventData != null) {
            this.onBind(eventData, glide)
            ViewUtils.show(this)
        } else {
            ViewUtils.hide(this)
        }
    }
    
    @JvmStatic
    @BindingAdapter("setEventWidgetIndex")
    fun TextView.setEventWidgetIndex(index: Int) {
        // Pads to two digits: 3 gives "03", while 12 stays "12".
        text = String.format("%02d", index)
    }
    
    @JvmStatic
    @BindingAdapter("setEventWidgetItem", "defaultPosition")
    fun ViewPager2.setEventWidgetItem(event: List<HomeItem.EventItem>?, defaultPosition: Int) {
        (adapter as? LoopingFirstSizeAdapter)?.let { eventAdapter ->
            event?.let { eventList ->
                eventAdapter.setData(eventList)
            }
        }
        // A defaultPosition of 0 starts at size × 30, for example page 150 for 5 events. Any other
        // value is used as given. The jump happens without animation.
        setCurrentItem(
            if (defaultPosition == 0) {
                (event?.size ?: 0) * 30
            } else {
                defaultPosition
            },
            false
        )
        // Swiping works only with more than one event; zero or a single event locks the pager.
        isUserInputEnabled = (event?.size ?: 0) > 1
        offscreenPageLimit = 1
        ViewPagerUtils.disableRvNestedScrolling(this)
    }
}
