package com.evvivan.utils

import android.app.Activity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlin.concurrent.thread

/** A screen that owns a Glide request manager for its images. */
interface IGlideInterface {
    var mGlide: Glide
    var mRequestManager: RequestManager

    /** Whether the memory cache is cleared when the screen is destroyed. */
    fun isClearCacheAtActivityDestroy(): Boolean

    fun createGlide(activity: Activity) {
        mGlide = Glide.get(activity)
        mRequestManager = Glide.with(activity)
    }

    /** Registers the screen's request manager again, as after it was replaced. */
    fun replaceRegister(activity: Activity) {
        mRequestManager = Glide.with(activity)
    }

    fun clearMemoryCache() {
        mGlide.clearMemory()
    }

    /** Memory now; the disk cache off the main thread, as Glide requires. */
    fun clearAllCache() {
        mGlide.clearMemory()
        val glide = mGlide
        thread { glide.clearDiskCache() }
    }
}
