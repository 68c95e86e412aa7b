/*
 * Supplies the base tag holder with two image slots, so each bind shows at most the first two tag
 * items.
 */
package app.tag.ui

import android.view.View
import android.widget.ImageView
import app.brand.data.TagClickListener

class DoubleTagViewHolder(itemView: View, clickListener: TagClickListener) : TagViewHolder(itemView, clickListener) {
    /**
     * Array order sets which item lands in which view: index 0 goes to the left view and index 1
     * to the center view.
     */
    private val imageViews: Array<ImageView> = arrayOf(
        itemView.findViewById(R.id.left_iv),
        itemView.findViewById(R.id.center_iv)
    )

    override val mImageViewList: Array<ImageView>
        get() = imageViews
}
