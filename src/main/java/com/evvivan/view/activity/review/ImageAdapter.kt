/*
 * Shows image URLs in a RecyclerView and reports taps. setImages replaces the list, sizes the
 * adapter to it and redraws; each holder's click goes through the private onImageClick, which
 * passes the optional callback an array of all URLs and the tapped position.
 */
package com.evvivan.view.activity.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.databinding.ImageBinding

class ImageAdapter(private val context: Context, private val onImageClick: ((Array<String>, Int) -> Unit)? = null) : BaseProgressAdapter() {

    private val images = ArrayList<String>()

    override val ctx: Context get() = context

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {

        if (holder is ImageViewHolder) {
            holder.onBind(images[position])
        }
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding) {
            // Calls the private method, not the nullable property of the same name; with no
            // callback, taps do nothing.
            onImageClick(it)
        }
    }

    fun setImages(data: List<String>) {
        images.clear()
        images.addAll(data)
        setBasicItemCount(images.size)
        notifyDataSetChanged()
    }

    private fun onImageClick(position: Int) {
        onImageClick?.invoke(images.toTypedArray(), position)
    }

}
