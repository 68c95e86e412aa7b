/*
 * Wraps an inflated divider binding in a RecyclerView view holder.
 */
package app.brand.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DividerBinding

class BindingViewHolder(val binding: DividerBinding) : RecyclerView.ViewHolder(binding.root)
