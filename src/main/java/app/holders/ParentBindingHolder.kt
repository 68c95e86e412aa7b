/*
 * Holder wrapping a linear layout binding, with the parent view group kept alongside it.
 */
package app.holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearBinding

class ParentBindingHolder(
    val parent: ViewGroup,
    val binding: LinearBinding
) : RecyclerView.ViewHolder(binding.root)
