/*
 * Reports keyboard show and hide by watching the bottom edge of the window's visible frame on
 * every global layout pass. startListening must run first: it stores the listener, hooks activity
 * destruction to stopListening, then adds the layout listener, whose callback feeds
 * checkKeyboardState. That method compares the current bottom with the first bottom it ever read,
 * and notifies only when the open state flips.
 */
package app.keyboard

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver

import kotlin.math.absoluteValue

 abstract class KeyboardVisibilityDetector(private val activity: Activity) {
    private val decorView: View = activity.window.decorView
        private lateinit var keyboardListener: KeyboardChangeListener
    /**
     * Evaluated on the first layout check that gets past the toggle test, so that bottom becomes
     * the baseline and any later different bottom counts as open.
     */
    private val lazyVisibleBottom: Lazy<Int> = lazy { getVisibleBottom() }
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkKeyboardState()
    }
    private val keyBoardHeight: Int
    private var keyBoardOpen = false
    private var lastBottom = getVisibleBottom()
    private fun getLazyVisibleBottom(): Int {
        return lazyVisibleBottom.value
    }
    private fun getVisibleBottom(): Int {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        return rect.bottom
    }

    init {
        val point = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(point)
        val screenHeight = point.heightPixels
        point.apply {
            activity.windowManager.defaultDisplay.getRealMetrics(this)
            // Real display height minus the usable height, e.g. 2340 - 2214 gives 126.
            keyBoardHeight = heightPixels - screenHeight
        }
    }
    private fun hasKeyboardToggled() = (lastBottom - getVisibleBottom()).absoluteValue == keyBoardHeight

    private fun checkKeyboardState() {
        val currentVisibleBottom = getVisibleBottom()
        // A bottom shift of exactly keyBoardHeight only updates lastBottom and sends nothing, e.g.
        // 2214 to 2088 with the 126 above.
        if (hasKeyboardToggled()) {
            lastBottom = currentVisibleBottom
            return
        }

        lastBottom = currentVisibleBottom

        val keyboardOpenNow = getLazyVisibleBottom() != currentVisibleBottom
        if (keyBoardOpen!=keyboardOpenNow){
            keyBoardOpen=keyboardOpenNow
            keyboardListener.onKeyboardChange(keyboardOpenNow)
        }
    }

    protected open fun stopListening(){
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    protected fun startListening(onKeyboardListener: KeyboardChangeListener){
        registerActivityCallbacks()
        keyboardListener = onKeyboardListener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun registerActivityCallbacks() {
        activity.application.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter(activity) {
            override fun onActivityCreated() {
            }

            override fun onActivityDestroyed() {
                stopListening()
            }

        })
    }
   interface KeyboardChangeListener {
        fun onKeyboardChange(isOpen: Boolean)
    }


}
