/*
 * Footer row for the coupon list that fills four guide texts and, once layout has run, either
 * shows its container as is or first stretches it over the space the parent's other children leave
 * empty. onBind makes the container invisible, then posts a runnable so measured heights are
 * available, and countChildrenHeight supplies the height taken by the other children.
 */
package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.core.view.children
import app.R
import app.databinding.CouponFooterBinding
import viewutils.show
import viewutils.toInvisible

class CouponFooterViewHolder(
    val parent: ViewGroup,
    val binding: CouponFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Delay in milliseconds between resizing the container and showing it.
         */
        const val COUPON_SHOW_DELAY = 100L
        /**
         * Above this count the footer is shown at its own height; with this many coupons or fewer,
         * onBind tries to stretch it.
         */
        const val COUPON_MIN_COUNT = 4
    }

    private val container by lazy { binding.container }

    private val guide1Tv by lazy { binding.couponFooterGuide1.couponGuideTv }
    private val guide2Tv by lazy { binding.couponFooterGuide2.couponGuideTv }
    private val guide3Tv by lazy { binding.couponFooterGuide3.couponGuideTv }
    private val guide4Tv by lazy { binding.couponFooterGuide4.couponGuideTv }

    /**
     * Sums measuredHeight of the parent's direct children whose id isn't R.id.container; the
     * result is only meaningful after a layout pass, which is why onBind calls it from a posted
     * runnable.
     */
    private fun countChildrenHeight(): Int {
        return parent.children.filter { it.id != R.id.container }.map {
            it.measuredHeight
        }.sum()
    }

    fun onBind(couponCount: Int) {
        container.toInvisible()

        guide1Tv.text = parent.resources.getString(R.string.coupon_guide_link)
        guide2Tv.text = parent.resources.getString(R.string.coupon_guide_time)
        guide3Tv.text = parent.resources.getString(R.string.coupon_guide_delay)
        guide4Tv.text = parent.resources.getString(R.string.coupon_guide_exopsure)

        container.post {
            if (couponCount > COUPON_MIN_COUNT) {
                container.show()
            } else {
                this@CouponFooterViewHolder.run {

                    val parentHeight = parent.measuredHeight
                    val childrenHeight = countChildrenHeight()
                    val containerHeight = container.measuredHeight

                    // Shows without resizing when the container is unmeasured, the other children
                    // fill the parent, or the footer doesn't fit below them. Example: parent 1000,
                    // children 600, container 300 passes and leaves 400 free.
                    if (containerHeight <= 0 || parentHeight - childrenHeight <= 0 || parentHeight < (childrenHeight + containerHeight)) {
                        container.show()
                        return@post
                    }

                    // Stretch the footer to fill the space left below the other children
                    val freeHeight = parentHeight - childrenHeight
                    container.run {
                        val lp = layoutParams
                        // The guard above ensures freeHeight is at least containerHeight here, so
                        // this always picks freeHeight.
                        lp.height = if (freeHeight > containerHeight) freeHeight else containerHeight
                        layoutParams = lp

                        invalidate()
                        postDelayed({ show() }, COUPON_SHOW_DELAY)
                    }

                }

            }
        }
    }

}
