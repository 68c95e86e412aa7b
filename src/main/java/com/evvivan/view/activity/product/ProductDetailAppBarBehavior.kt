package com.evvivan.view.activity.product

import android.content.Context
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behavior of the product detail screen: dragging the app bar itself can be switched off
 * (the lowest-price row does so while its graph is touched).
 */
class ProductDetailAppBarBehavior(context: Context) : AppBarLayout.Behavior(context, null) {

    private var canDrag = true

    init {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = canDrag
        })
    }

    fun setCanDrag(canDrag: Boolean) {
        this.canDrag = canDrag
    }
}
