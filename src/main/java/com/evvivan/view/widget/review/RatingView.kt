/*
 * Draws a row of five star images whose tint marks a rating, and reports taps through selectRate.
 * Attributes are read first. Then the stars are built with the off tint and added with a margin
 * between neighbours. A tap only reports a one-based value. The stars change colour only when a
 * caller passes a rating to setRating.
 */
package com.evvivan.view.widget.review

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.component.StyleableAttrs
import viewutils.DimenUtil

class RatingView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    companion object

    private fun resolveOnColor(context: Context): ColorStateList? {
        return DimenUtil.getTintColor(context, colorResId = R.color.c17_0)
    }

    private fun resolveOffColor(context: Context):ColorStateList?{
        return DimenUtil.getTintColor(context, colorResId = R.color.c07)
    }


    private val onColor by lazy {
        resolveOnColor(context)
    }

    private val offColor by lazy {
        resolveOffColor(context)
    }

    private val itemSize:Int
    private val itemMargin:Int
    init{
        val array= context.obtainStyledAttributes(attr, StyleableAttrs.RatingView, defStyleAttr,0)
        itemSize   = array.getInt(R.styleable.RatingView_itemSize, DimenUtil.getDp(context, 16f))
        itemMargin = array.getInt(R.styleable.RatingView_itemMargin, context.resources.getDimension(R.dimen.margin_4).toInt())
        array.recycle()
    }

    var selectRate:((Int)-> Unit)?= null

    /**
     * Declared after the attribute init block because it reads itemSize; built any earlier, each
     * star would get size 0. The lazy offColor delegate above must also be declared before this
     * list.
     */
    private val stars = buildList(5) {
        repeat(5) {index ->
            add(ImageView(context).apply {
               scaleType = ImageView.ScaleType.FIT_XY
               layoutParams = LayoutParams(itemSize, itemSize)
               setImageResource(R.drawable.ic_star_24)
               imageTintList = offColor
               isClickable = true
               setOnClickListener { onStarClick(this@RatingView, index, it) }
            })
        }
    }

    init {
        stars.forEachIndexed { index, imageView ->
            if(index != 4) {
                // LinearLayout.LayoutParams extends MarginLayoutParams, so the cast holds; the
                // last star (index 4) gets no trailing margin.
                val param = imageView.layoutParams as MarginLayoutParams
                param.setMargins(0, 0, itemMargin, 0)
            }
            addView(imageView)
        }
    }

    private  fun onStarClick(view:RatingView, index:Int, it:View){
        // A tap on index 2 reports a rating of 3.
        view.selectRate?.invoke(index+1)
    }

    fun setRating(rating:Int){
        for (index in 0 until 5) {
            // For rating 3, stars 0 to 2 take onColor and stars 3 and 4 take offColor; 0 or less
            // leaves all off, and 5 or more turns all on.
            stars[index].imageTintList = if(index<rating) onColor else offColor
        }
    }
}
