package app.extensions

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Crops the image to the view and rounds its corners by [radius] px (none for 0 or less). */
fun <T> RequestBuilder<T>.rounding(radius: Int): RequestBuilder<T> =
    if (radius > 0) transform(CenterCrop(), RoundedCorners(radius)) else transform(CenterCrop())
