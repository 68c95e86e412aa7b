/*
 * Walks a view tree depth first, clearing backgrounds and image drawables and emptying containers
 * so the views let go of their drawables and children.
 */
package com.evvivan.utils

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import java.lang.ref.WeakReference

object ViewRecycler {

    fun recursiveRecycle(root: View?) {
        if (root == null) {
            return
        }

        root.setBackgroundDrawable(null)

        if (root is ViewGroup) {
            val viewGroup = root

            var i = 0
            val count = viewGroup.childCount

            while (i < count) {
                recursiveRecycle(viewGroup.getChildAt(i))
                ++i
            }

            // AdapterView throws on removeAllViews, so its children are kept.
            if (root !is AdapterView<*>) {
                viewGroup.removeAllViews()
            }
        }

        if (root is ImageView) {
            root.setImageDrawable(null)
        }
    }

    fun recursiveRecycle(recycleList: List<WeakReference<View>>) {
        for (item in recycleList) {
            // References that are already cleared yield null, which the overload above ignores.
            recursiveRecycle(item.get())
        }
    }

}
