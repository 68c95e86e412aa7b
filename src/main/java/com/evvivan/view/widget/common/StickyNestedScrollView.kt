/*
 * A NestedScrollView that pins a header view once scrolling passes the header's position.
 * Assigning header registers a one-shot layout listener, which sets stickOffset to the header's
 * window y minus topPosition. onScrollChanged then translates the header by the scroll beyond that
 * offset and calls stickListener or freeListener only when the stuck state changes.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

/**
 * @description nested scroll view
 */
class StickyNestedScrollView @JvmOverloads constructor(
  context: Context,
  attr: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attr, defStyleAttr) {

  var header: View? = null
    set(value) {
      field = value
      field?.let { v ->
        v.translationZ = 1F
        v.outlineProvider = null
        v.viewTreeObserver.addOnGlobalLayoutListener(headerLayoutListener)
      }
    }
  var stickListener: (v: View) -> Unit = {}
  var freeListener: (v: View) -> Unit = {}

  /**
   * Subtracted from the header's window y; set it before the header's first layout so that it
   * takes effect.
   */
  var topPosition = 0 // top position
  private var isStuck = false
  internal var stickOffset = 0F

  private val headerLayoutListener = HeaderLayoutListener()

  init {
    overScrollMode = View.OVER_SCROLL_NEVER
  }

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    // Example: stickOffset 400 and scrollY 450 translate the header by 50. Until the layout
    // listener runs, stickOffset is 0, so any non-negative scroll counts as stuck.
    when (t >= this.stickOffset) {
      true -> moveHeader(t - this.stickOffset)
      else -> resetHeader()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    header?.viewTreeObserver?.removeOnGlobalLayoutListener(headerLayoutListener)
  }

  private fun moveHeader(y: Float) {
    header?.translationY = y
    stickHeader()
  }

  private fun resetHeader() {
    header?.translationY = 0F
    freeHeader()
  }

  private fun stickHeader() {
    // isStuck makes the listeners fire once per transition rather than on every scroll event.
    if (!isStuck) {
      this.header ?: return
      this.stickListener(this.header!!)
      isStuck = true
    }
  }

  private fun freeHeader() {
    if (isStuck) {
      this.header ?: return
      this.freeListener(this.header!!)
      isStuck = false
    }
  }

  private inner class HeaderLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      val location = IntArray(2)
      this@StickyNestedScrollView.header?.getLocationInWindow(location)
      stickOffset = location[1].minus(topPosition).toFloat()
      // Removes itself, so stickOffset comes from the first layout pass only; onDetachedFromWindow
      // also removes it in case that pass never ran.
      this@StickyNestedScrollView.header?.let { it.viewTreeObserver.removeOnGlobalLayoutListener(this) }
    }

  }
}
