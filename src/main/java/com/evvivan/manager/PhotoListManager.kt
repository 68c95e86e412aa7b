package com.evvivan.manager

import android.content.Context
import android.view.View
import app.brand.data.PhotoSelectorView
import app.databinding.PhotoItemBinding2
import com.bumptech.glide.RequestManager
import java.io.File

/**
 * Keeps the photos picked for a request form, one per slot of photoItems (each slot's removeIv tag
 * is its index). context is the screen, which shows or hides the photo row as PhotoSelectorView.
 */
class PhotoListManager(
    private val requestManager: RequestManager,
    private val context: Context,
    private val photoItems: MutableList<PhotoItemBinding2>
) {
    val filePathList = mutableListOf<String>()

    private val view: PhotoSelectorView? get() = context as? PhotoSelectorView

    init {
        photoItems.forEach { item ->
            item.root.visibility = View.GONE
            item.removeIv.setOnClickListener { removePhoto(it.tag as Int) }
        }
    }

    /** True while a slot is free, so the picker may open. */
    fun openPhotoSelectActivity(): Boolean = filePathList.size < photoItems.size

    fun savePhoto(filePath: String) {
        if (!openPhotoSelectActivity()) return
        filePathList.add(filePath)
        showPhotos()
    }

    fun removeFilePathList() {
        filePathList.clear()
        showPhotos()
    }

    private fun removePhoto(index: Int) {
        if (index !in filePathList.indices) return
        filePathList.removeAt(index)
        showPhotos()
    }

    private fun showPhotos() {
        photoItems.forEachIndexed { index, item ->
            val path = filePathList.getOrNull(index)
            if (path == null) {
                item.root.visibility = View.GONE
            } else {
                requestManager.load(File(path)).into(item.photoIv)
                item.root.visibility = View.VISIBLE
            }
        }
        if (filePathList.isEmpty()) view?.hidePictureListLayout() else view?.showPictureListLayout()
    }
}
