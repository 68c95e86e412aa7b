/*
 * Shows an event's images in a looping ViewPager2 that advances every 4.5 s. onBind sizes the
 * pager from the first item, installs a LoopingFirstSizeAdapter, swaps in a fresh page callback
 * and pushes the event through data binding. The callback writes the selected position back to the
 * event and updates the page counter. It also starts auto-scrolling when scrolling goes idle and
 * stops it when dragging begins. Auto-scrolling is a main-looper Handler message that re-posts
 * itself after each step, and visibility changes or detaching start or stop it.
 */
package com.evvivan.view.widget.home

import app.adapters.LoopingFirstSizeAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.brand.Section
import com.evvivan.utils.ImageSizeCalculator
import com.evvivan.utils.LayoutSizeUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.databinding.ImageViewerBinding

class HomeEventWidgetLayout @JvmOverloads constructor(
  context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

  private val autoScrollMessage = 100
  private val autoScrollDelay = 4500L

  private var binding: ImageViewerBinding

  private var imageWidth: Int = 0  // viewpager2 width
  private var imageHeight: Int = 0 // viewpager2 height

  private var pageChangeCallback: PageChangeListener? = null

  init {
    val inflater = LayoutInflater.from(context)
    binding = ImageViewerBinding.inflate(inflater, this, true)
  }

  fun onBind(event: Section.Event, glide: RequestManager? = null) {
    val items = event.items

    // view pager
    imageWidth = LayoutSizeUtil.getImageWidthByDevice(context, 0)
    // Items must not be empty, because the height comes from the first item's width and height.
    imageHeight = ImageSizeCalculator.getImageHeight(context, 0, items[0].width, items[0].height)

    binding.viewpager2.apply {
      // ViewPager2 높이를 이미지 높이로 지정
      layoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight)

      val requestManager = glide ?: Glide.with(context)
      adapter = LoopingFirstSizeAdapter(requestManager, imageWidth to imageHeight)
      // Unregistering the old callback keeps rebinds from stacking listeners that would each
      // restart scrolling and overwrite the position.
      pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
      pageChangeCallback = PageChangeListener(event, this@HomeEventWidgetLayout)
        .also { registerOnPageChangeCallback(it) }
    }

    // data binding
    with(binding) {
      setVariable(16, event)
      setVariable(39, items)
      setVariable(13, event.currentPosition)
      // Applies the bindings now rather than on the next frame.
      executePendingBindings()
    }
  }

  /**
   * @param [event] all event item on looping banner
   * @param [layout] layout that owns the view pager
   * */
  class PageChangeListener(
    private val event: Section.Event,
    private val layout: HomeEventWidgetLayout
  ) : ViewPager2.OnPageChangeCallback() {

    /**
     * Going idle restarts the countdown, and dragging cancels the pending step so the pager
     * doesn't jump under the finger. Settling is ignored.
     */
    override fun onPageScrollStateChanged(state: Int) {
      super.onPageScrollStateChanged(state)
      when (state) {
        ViewPager2.SCROLL_STATE_IDLE -> layout.startAutoScrolling()
        ViewPager2.SCROLL_STATE_DRAGGING -> layout.stopAutoScrolling()
      }
    }

    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      event.currentPosition = position
      // Set the cyclic item number
      (layout.binding.viewpager2.adapter as? LoopingFirstSizeAdapter)?.let {
        // With 3 real items, adapter position 4 gives 4 % 3 + 1 = 2, shown as "02".
        layout.binding.currentTv.text =
          String.format("%02d", position % it.getRealItemCount() + 1)
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stopAutoScrolling()
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    if (visibility == View.VISIBLE) {
      startAutoScrolling()
    } else {
      stopAutoScrolling()
    }
  }

  private val autoScrollHandler = object : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)
      if (msg.what == autoScrollMessage) {
        val adapter = binding.viewpager2.adapter as? LoopingFirstSizeAdapter ?: return
        // With zero or one real item, nothing is re-posted, so the loop ends until
        // startAutoScrolling is called again.
        if (adapter.getRealItemCount() <= 1) return

        val itemCount = adapter.itemCount
        val lastItem: Int = if (itemCount > 0) itemCount - 1 else 0
        // Wraps to adapter position 0 after the last one. With itemCount 10, currentItem 9 goes to
        // 0.
        val next =
          if (binding.viewpager2.currentItem != lastItem) binding.viewpager2.currentItem + 1 else 0

        binding.viewpager2.setCurrentItem(next, true)
        startAutoScrolling()
      }
    }
  }

  fun startAutoScrolling() {
    // Before attach, nothing is posted, so an early visibility change has no effect.
    if (isAttachedToWindow.not()) return
    autoScrollHandler.apply {
      // Clearing first keeps at most one pending step. Repeated calls therefore reset the 4.5 s
      // delay instead of queuing extra steps.
      removeCallbacksAndMessages(null)
      sendEmptyMessageDelayed(autoScrollMessage, autoScrollDelay)
    }
  }

  fun stopAutoScrolling() {
    autoScrollHandler.removeCallbacksAndMessages(null)
  }

}
