/*
 * Loading-indicator row whose look is set once, when the holder is created.
 */
package app.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ProgressBinding

class ProgressHolder(binding: ProgressBinding) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Runs once per holder, not on each bind, so recycled instances keep this background and the
   * visible animation.
   */
  init {
    binding.run {
      val context = root.context
      progressLayout.progressLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.black_5))
      progressLayout.progressAnimView.visibility = View.VISIBLE
    }
  }
}
