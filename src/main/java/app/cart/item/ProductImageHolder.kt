/*
 * Shows a brand card in a list: a name and a circle-cropped image that Glide loads into a square
 * custom target, with a default image shown on failure. The root stays invisible from construction
 * until the first onBind. Each bind cancels the previous Glide request through the stored target
 * before it starts a new one. Tapping the card reports a BrandDetailAction carrying the state's
 * id.
 */
package app.cart.item

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinkImageCardBinding
import app.presenter.ProductDetailView
import com.evvivan.R
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show
import viewutils.toInvisible

class ProductImageHolder(
    private val binding: LinkImageCardBinding,
    private val glide: RequestManager,
    private val onClick: (ProductDetailView.ViewAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    data class UiState(
        val id: Int,
        val name: String,
        val imgUrl: String
    )

    companion object {

        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            onClickFunc: (ProductDetailView.ViewAction) -> Unit
        ): ProductImageHolder {
            val binding =
                LinkImageCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            return ProductImageHolder(binding, glide, onClickFunc)
        }
    }

    init {
        binding.root.toInvisible()
    }

    /**
     * Target of the latest request, kept so the next bind can clear it and a late result for the
     * previous item does not reach this row.
     */
    private var imageTarget: CustomTarget<Drawable>? = null

    private fun onClickArea(holder: ProductImageHolder, uiState: UiState, v: View) {
        holder.onClick(ProductDetailView.ViewAction.BrandDetailAction(uiState.id))
    }

    private fun showImage(drawable: Drawable) {
        with(binding) {
            defaultIv.hide()
            mainIv.background = drawable
        }
    }

    private fun showDefault() {
        with(binding) {
            defaultIv.show()
        }
    }

    fun onBind(uiState: UiState) {
        with(binding) {
            root.show()

            nameTv.text = uiState.name
            // Both target sides use this one dimension, so the image is sized to a square.
            val imageSize = root.context.resources.getDimensionPixelSize(R.dimen.caMainTopIv)
            imageTarget?.let { glide.clear(it) }
            imageTarget = glide.load(uiState.imgUrl)
                .circleCrop()
                .into(object : CustomTarget<Drawable>(imageSize, imageSize) {
                    // Failure only reveals the default image; showImage hides it again after a
                    // later successful load.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        showDefault()
                    }

                    override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                        showImage(drawable)
                    }

                    // Glide calls this when it releases the drawable, for example on the clear
                    // above, so the background is swapped for the placeholder instead of keeping a
                    // released drawable.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        mainIv.background = placeholder
                    }

                })

            clickArea.setOnSafeClick { onClickArea(this@ProductImageHolder, uiState, it) }
        }
    }
}
