/*
 * Extension helpers for views, contexts and fragments: throttled clicks, visibility, rounded color
 * backgrounds, app bar offset listeners, and dimension, dp, color and drawable lookups. The View
 * and Fragment forms fetch their context and call the Context form, so each lookup is computed in
 * one place; DimenUtil offers the Context forms as plain functions. Clicks are throttled two ways
 * over SAFE_CLICK_INTERVAL: setOnSafeClick keeps a timestamp inside its listener, while safeClicks
 * applies throttleFirst to the click stream.
 */
package viewutils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** Clicks closer together than this are dropped by the safe-click helpers. */
const val SAFE_CLICK_INTERVAL = 1000L

/**
 * Runs [onClick] for a click, then ignores further clicks on this view for [interval] ms.
 */
fun View.setOnSafeClick(interval: Long = SAFE_CLICK_INTERVAL, onClick: (View) -> Unit) {
    // Captured by this listener alone, so each call starts a fresh window and replaces the view's
    // previous click listener.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // The window runs from the last accepted click, not the last tap. With an interval of
        // 1000, taps at 5000, 5600 and 6000 ms run, are dropped, then run, since 6000 - 5000 =
        // 1000.
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onClick(view)
        }
    }
}

/**
 * Adapts a Java-style listener to setOnSafeClick with the default interval.
 */
fun View.setOnSafeClickListener(listener: View.OnClickListener) {
    setOnSafeClick { listener.onClick(it) }
}

/** Clicks of this view, at most one per [SAFE_CLICK_INTERVAL]. */
fun View.safeClicks(): Observable<Unit> =
    clicks().throttleFirst(SAFE_CLICK_INTERVAL, TimeUnit.MILLISECONDS)

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE frees the view's layout space; toInvisible keeps it.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

/** Fills the view with [color], with corners rounded by [radius] px. */
fun View.setBackgroundColor(color: Int, radius: Int) {
    // Replaces any existing background with a new drawable, so a previous image or ripple is lost.
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius.toFloat()
    }
}

fun AppBarLayout.onOffsetChanged(listener: (AppBarLayout, Int) -> Unit) {
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        listener(appBarLayout, verticalOffset)
    })
}

fun Context.dimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun View.dimen(@DimenRes id: Int): Int = context.dimen(id)
/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.dimen(@DimenRes id: Int): Int = requireContext().dimen(id)

/** [dp] in pixels for this screen. */
fun Context.getDp(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
/**
 * applyDimension returns a float that toInt truncates, so 10 dp at density 2.75 is 27.5 and
 * becomes 27. dimen instead goes through getDimensionPixelSize, which rounds.
 */
fun View.getDp(dp: Float): Int = context.getDp(dp)
fun Fragment.getDp(dp: Float): Int = requireContext().getDp(dp)
@JvmName("getDpOf")
fun getDp(context: Context, dp: Float): Int = context.getDp(dp)

fun Context.dip(dp: Int): Int = getDp(dp.toFloat())
fun View.dip(dp: Int): Int = context.dip(dp)
fun Fragment.dip(dp: Int): Int = requireContext().dip(dp)
@JvmName("dipOf")
fun dip(view: View, dp: Int): Int = view.dip(dp)

fun Context.convertDpToPx(dp: Float): Int = getDp(dp)
fun Context.convertDpToPx(dp: Int): Int = getDp(dp.toFloat())

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
fun View.getColorCompat(@ColorRes id: Int): Int = context.getColorCompat(id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
@JvmName("getDrawableCompatOf")
fun getDrawableCompat(context: Context, @DrawableRes id: Int): Drawable? = context.getDrawableCompat(id)

/**
 * Wraps one resolved color in a state list that gives that color for every state.
 */
fun Context.getTintColor(@ColorRes id: Int): ColorStateList = ColorStateList.valueOf(getColorCompat(id))

/** The same helpers for callers that pass the context. */
object DimenUtil {
    // Each call resolves through the Context extension above, so the results match the extension
    // forms.
    fun dimen(context: Context, @DimenRes id: Int): Int = context.dimen(id)
    fun getDp(context: Context, dp: Float): Int = context.getDp(dp)
    fun dip(context: Context, dp: Int): Int = context.dip(dp)
    fun convertDpToPx(context: Context, dp: Float): Int = context.getDp(dp)
    fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)
    fun getDrawableCompat(context: Context, @DrawableRes id: Int): Drawable? = context.getDrawableCompat(id)
    fun getTintColor(context: Context, @ColorRes colorResId: Int): ColorStateList = context.getTintColor(colorResId)
}
