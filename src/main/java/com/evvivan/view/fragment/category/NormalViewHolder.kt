/*
 * Holds a name-only category row and sets its text through data binding; create inflates against
 * the parent without attaching, leaving attachment to RecyclerView.
 */
package com.evvivan.view.fragment.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NormalCategoryItemLayoutBinding

class NormalViewHolder(val binding: NormalCategoryItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(name: String) {
        binding.name = name
    }

    companion object {
        fun create(parent: ViewGroup): NormalViewHolder {
            val binding = NormalCategoryItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NormalViewHolder(binding)
        }
    }
}
