/*
 * Holds one row inflated from category_first_product_item and gives a FilterCategoryModel to the
 * data-binding layout through its category variable, so the layout's own expressions render it.
 */
package com.evvivan.view.fragment.category

import app.databinding.FilterCategoryItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvivan.R
import com.evvivan.model.filter.FilterCategoryModel

class CategoryProductViewHolder(
    val binding: FilterCategoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): CategoryProductViewHolder {
            // Inflating with attachToRoot false leaves it to the RecyclerView to add the view.
            val binding = FilterCategoryItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.category_first_product_item, parent, false)
            )
            return CategoryProductViewHolder(binding)
        }
    }

    fun bind(filterCategory: FilterCategoryModel) {
        binding.category = filterCategory
    }
}
