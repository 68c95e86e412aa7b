/*
 * A ViewGroup that paints a rectangular shadow behind its content and keeps children inside a band
 * of shadowMargin pixels on each side. XML attributes supply the color, radius and margin, and
 * each property setter pushes them into shadowPaint's shadow layer and invalidates. onMeasure
 * sizes the view from its first child plus twice the margin, layoutChildren offsets children by
 * that margin, and onDraw fills the inset rectangle that carries the shadow.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.component.StyleableAttrs

/**
 * @description shadow view
 */
class ShadowView @JvmOverloads constructor(
  context: Context?,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ViewGroup(context, attributeSet, defStyleAttr) {

  /**
   * Fixed gravity for layoutChildren: with TOP|START the top-aligned branch is always taken, and
   * in left-to-right layouts the left-aligned branch is too.
   */
  private val gravity = Gravity.TOP or Gravity.START
  private val defaultMargin = 0
  private val defaultRadius = 0
  /**
   * The fill color stays transparent and is never changed here; only the shadow layer is updated,
   * by applyShadowLayer.
   */
  private val shadowPaint: Paint = Paint().apply {
    color =  Color.TRANSPARENT
    isAntiAlias = true
    style = Paint.Style.FILL
  }

  private var shadowColor: Int = Color.TRANSPARENT
  set(value) {
    field = value
    applyShadowLayer(getShadowRadius(), shadowColor)
  }

  /**
   * Stored unclamped, but the setter compares against shadowMargin as it stands at that moment, so
   * during init (margin still 0) the full radius is applied until the shadowMargin setter
   * re-clamps it. Example: radius 20 with margin 8 gives a drawn radius of 8; with margin 0 it
   * gives 20.
   */
  private var shadowRadius: Float = 0F
  set(value) {
    field = value
    // the drawn radius never exceeds a non-zero margin
    val radius = if (value <= shadowMargin || shadowMargin == 0) {
      value
    } else {
      shadowMargin.toFloat()
    }
    applyShadowLayer(radius, shadowColor)
  }

  /**
   * Changing the margin re-derives the drawn radius through refreshShadow; it does not request a
   * new layout.
   */
  private var shadowMargin = 0
  set(value) {
    field = value
    refreshShadow()
  }

  /**
   * Order matters: color, then radius, then margin, so the final refreshShadow from the margin
   * setter applies the clamped radius with the loaded color.
   */
  init {
    this.context.obtainStyledAttributes(attributeSet, StyleableAttrs.ShadowView, defStyleAttr, 0)
      .apply {
        shadowColor = getColor(StyleableAttrs.ShadowView_shadowColor, ContextCompat.getColor(context!!, R.color.colorShadow))
        shadowRadius = getDimensionPixelSize(StyleableAttrs.ShadowView_shadowRadius, defaultRadius).toFloat()
        shadowMargin = getDimensionPixelSize(StyleableAttrs.ShadowView_shadowMargin, defaultMargin)
        recycle()
        // These calls resolve to the view, not the TypedArray. Shadow layers on shapes are drawn
        // only by software rendering on older platform versions, and a ViewGroup skips onDraw
        // unless setWillNotDraw(false) is called.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)
        background = null
      }
  }

  override fun generateLayoutParams(attrs: AttributeSet): LayoutParams =
    MarginLayoutParams(context, attrs)

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    layoutChildren(l, t, r, b)
  }

  override fun getAccessibilityClassName(): CharSequence =
    FrameLayout::class.java.name

  /**
   * Returning false for plain LayoutParams makes ViewGroup convert them through
   * generateLayoutParams(lp), which keeps the MarginLayoutParams casts in onMeasure and
   * layoutChildren valid.
   */
  override fun checkLayoutParams(p: LayoutParams): Boolean =
    p is MarginLayoutParams

  /**
   * Example: a 300 by 200 view with margin 10 draws the rectangle from (10, 10) to (290, 190).
   */
  override fun onDraw(canvas: Canvas) {
    val offset = shadowMargin.toFloat()
    canvas.drawRect(
      offset, offset,
      measuredWidth.minus(shadowMargin).toFloat(),
      measuredHeight.minus(shadowMargin).toFloat(),
      shadowPaint
    )
    super.onDraw(canvas)
  }

  override fun shouldDelayChildPressedState(): Boolean = false

  /**
   * getDefaultSize gives the spec size for AT_MOST and EXACTLY and 0 for UNSPECIFIED; this
   * provisional size only serves as the base for the match-parent child specs below.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    setMeasuredDimension(
      getDefaultSize(0, widthMeasureSpec),
      getDefaultSize(0, heightMeasureSpec)
    )

    val isWidthMatch = layoutParams.width == LayoutParams.MATCH_PARENT
    val isHeightMatch = layoutParams.height == LayoutParams.MATCH_PARENT

    // For MATCH_PARENT the child gets an exact spec shrunk by both margins, e.g. 300 wide with
    // margin 10 gives EXACTLY 280, before measureChildWithMargins also removes padding and child
    // margins.
    val matchParentWidthMeasureSpec = if (isWidthMatch) {
      val width = measuredWidth.minus(shadowMargin * 2)
      MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
    } else {
      widthMeasureSpec
    }

    val matchParentHeightMeasureSpec = if (isHeightMatch) {
      val height = measuredHeight.minus(shadowMargin * 2)
      MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
    } else {
      heightMeasureSpec
    }

    var maxWidth = 0
    var maxHeight = 0
    var childState: Int = 0

    // Only the child at index 0 is measured, while layoutChildren places every child that is not
    // GONE.
    getChildAt(0).let { child ->
      if (child.visibility != View.GONE) {
        measureChildWithMargins(
          child,
          matchParentWidthMeasureSpec, 0,
          matchParentHeightMeasureSpec, 0
        )

        val lp = child.layoutParams as MarginLayoutParams

        // Non-match sizes add 2 * shadowMargin around the child; match sizes do not, because their
        // exact spec was already shrunk by it.
        if (isWidthMatch) {
          maxWidth = maxWidth.coerceAtLeast(
            child.measuredWidth.plus(lp.leftMargin).plus(lp.rightMargin)
          )
        } else {
          maxWidth = maxWidth.coerceAtLeast(
            child.measuredWidth.plus(shadowMargin * 2)
              .plus(lp.leftMargin).plus(lp.rightMargin)
          )
        }

        if (isHeightMatch) {
          maxHeight = maxHeight.coerceAtLeast(
            child.measuredHeight.plus(lp.topMargin).plus(lp.bottomMargin)
          )
        } else {
          maxHeight = maxHeight.coerceAtLeast(
            child.measuredHeight.plus(shadowMargin * 2)
              .plus(lp.topMargin).plus(lp.bottomMargin)
          )
        }

        childState = View.combineMeasuredStates(childState, child.measuredState)
      }
    }

    maxWidth += paddingLeft + paddingRight
    maxHeight += paddingTop + paddingBottom
    maxHeight = maxHeight.coerceAtLeast(suggestedMinimumHeight)

    // The child state is shifted by 16, the measured-height state shift, because
    // resolveSizeAndState expects the height bits there.
    setMeasuredDimension(
      resolveSizeAndState(
        maxWidth.coerceAtLeast(suggestedMinimumWidth),
        widthMeasureSpec,
        childState
      ),
      resolveSizeAndState(maxHeight, heightMeasureSpec, childState.shl(16))
    )
  }

  override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams =
    MarginLayoutParams(lp)

  /**
   * Positions are relative to this view, so r - l and b - t give its own width and height, less
   * padding.
   */
  private fun layoutChildren(l: Int, t: Int, r: Int, b: Int) {
    val count = childCount

    val parentLeft: Int = paddingLeft
    val parentRight: Int = r - l - paddingRight

    val parentTop: Int = paddingTop
    val parentBottom: Int = b - t - paddingBottom

    for (i in 0 until count) {
      val child = getChildAt(i)
      if (child.visibility == View.GONE) continue
      val lp = child.layoutParams as MarginLayoutParams

      val width = child.measuredWidth
      val height = child.measuredHeight

      var childLeft: Int
      var childTop: Int

      val gravity = Gravity.getAbsoluteGravity(gravity, layoutDirection)
      when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
        Gravity.CENTER_VERTICAL -> {
          childTop = (parentBottom.minus(parentTop).minus(height) / 2)
            .plus(parentTop).plus(lp.topMargin).minus(lp.bottomMargin)
        }
        Gravity.BOTTOM -> {
          childTop = parentBottom.minus(height)
            .minus(lp.bottomMargin).minus(shadowMargin)
        }
        else -> {
          childTop = lp.topMargin.plus(parentTop).plus(shadowMargin)
        }
      }

      when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
        Gravity.CENTER_HORIZONTAL -> {
          childLeft = (parentRight.minus(parentLeft).minus(width) / 2)
            .plus(parentLeft).plus(lp.leftMargin).minus(lp.rightMargin)
        }
        Gravity.END -> {
          childLeft = parentRight.minus(width)
            .minus(lp.rightMargin).minus(shadowMargin)
        }
        else -> {
          // Example: paddingLeft 4, leftMargin 6 and shadowMargin 10 place the child at x = 20.
          childLeft = lp.leftMargin.plus(parentLeft).plus(shadowMargin)
        }
      }

      child.layout(childLeft, childTop, childLeft.plus(width), childTop.plus(height))
    }
  }

  private fun refreshShadow() = applyShadowLayer(getShadowRadius(), shadowColor)

  /**
   * When a margin is set, the drawn radius is capped at it, so the blur is no wider than the inset
   * band painted in onDraw.
   */
  private fun getShadowRadius(): Float = if (shadowRadius <= shadowMargin || shadowMargin == 0) {
    shadowRadius
  } else {
    shadowMargin.toFloat()
  }

  private fun applyShadowLayer(radius: Float, shadowColor: Int) {
    shadowPaint.setShadowLayer(radius, 0F, 0F, shadowColor)
    invalidate()
  }
}
