/*
 * Supplies the base tag holder with three image slots, so each bind shows at most the first three
 * tag items.
 */
package app.tag.ui

import android.view.View
import android.widget.ImageView
import app.brand.data.TagClickListener

class TripleTagViewHolder(
    itemView: View,
    clickListener: TagClickListener
) : TagViewHolder(itemView, clickListener) {
    /**
     * Array order fixes the item mapping: index 0 goes to the left view, 1 to the center view and
     * 2 to the right view.
     */
    private val imageViews: Array<ImageView> = arrayOf(
        itemView.findViewById(R.id.left_iv),
        itemView.findViewById(R.id.center_iv),
        itemView.findViewById(R.id.right_iv)
    )

    override val mImageViewList: Array<ImageView>
        get() = imageViews
}
