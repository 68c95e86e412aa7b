/*
 * Shows a swipeable gallery of image strings passed in the launching intent, opening at a
 * requested position and closing when the close button is tapped. onCreate fills the lazily
 * created adapter with the array, attaches it to the pager and jumps to the stored position.
 * Without the array the screen finishes at once.
 */
package com.evvivan.view.activity.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.adapter.GalleryAdapter
import app.databinding.ActivityGalleryBinding
import com.evvivan.R
import viewutils.setOnSafeClick

// R.layout.activity_gallery is the gallery layout resource id
class GalleryActivity : AppCompatActivity(R.layout.activity_gallery) {
    /**
     * Falls back to 0 when the intent has no position, so the pager then opens on the first image.
     */
    private val mItemPosition: Int by intentExtrasDelegates(key = "key_gallery_position", 0)
    private val adapter by lazy {
        createAdapter()
    }
    val binding by lazy {
        inflateBinding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent.getStringArrayExtra("key_gallery_images")?.let {
            with(binding.galleryViewPager) {
                adapter = this@GalleryActivity.adapter.apply {
                    addGalleryItem(it)
                }
                // Passing false jumps straight to the page without scrolling through the earlier
                // ones.
                setCurrentItem(mItemPosition,false)
            }
        }?: finish()

        binding.closeIv.setOnSafeClick {
            onCloseClicked(it)
        }
    }

    private fun createAdapter(): GalleryAdapter {
        return GalleryAdapter()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun inflateBinding(): ActivityGalleryBinding =
        ActivityGalleryBinding.inflate(layoutInflater)
}
