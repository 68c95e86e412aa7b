/*
 * Wraps an image-and-name row and hands its data binding a name, an image URL and a Glide request
 * manager, so the layout does the image loading.
 */
package com.evvivan.view.fragment.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageNameBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class EmphasisViewHolder(val binding: ItemImageNameBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder from the row root, so every rebind reuses this request manager.
     */
    val glide: RequestManager = Glide.with(binding.root)

    fun bind(name: String, imgUrl: String) {
        binding.name = name
        binding.imgUrl = imgUrl
        binding.glide = glide
    }

    companion object {
        fun create(parent: ViewGroup): EmphasisViewHolder {
            val binding = ItemImageNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmphasisViewHolder(binding)
        }
    }


}
