/*
 * Shows or hides the empty-result message of a filter list, pinning the content to the top in both
 * cases.
 */
package app.filter.adapter

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NoSearchResultBinding
import viewutils.dip
import viewutils.hide
import viewutils.show

class EmptyMessageViewHolder constructor(
  val parent: ViewGroup,
  val binding: NoSearchResultBinding
) : RecyclerView.ViewHolder(
    binding.root
) {

  fun onBind(isRecentEnvironment: Boolean) {
    binding.root.gravity = Gravity.TOP
    // The message is shown only in the recent environment, with its margins zeroed and 64 dp of
    // top padding converted to pixels.
    if (isRecentEnvironment) {
      binding.emptyMsgTv.apply {
        show()
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
        setPadding(0, dip(64), 0, 0)
      }
    } else {
      binding.emptyMsgTv.hide()
    }
  }
}
