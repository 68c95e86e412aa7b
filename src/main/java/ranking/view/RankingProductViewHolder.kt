/*
 * Binds one ranked product row: rank number, brand and name, price, like state and click, a
 * rounded Glide image and a row click through setOnSafeClick. The thumbnail type is read from
 * remote config once, when the holder is built. It decides whether the price is shown and sets the
 * image container's size. That sizing is computed once into imageLayoutParams and reassigned on
 * every onBind.
 */
package ranking.view

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.abtest.ThumbnailType
import app.ranking.R
import app.ranking.databinding.RankingProductItemBinding
import app.ranking2.RankingProduct
import com.evvivan.ranking.widget.view.RankingProductInfoView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.ViewTarget
import viewutils.getDp
import app.extensions.rounding
import remoteconfig.RemoteConfigManager
import viewutils.setOnSafeClick

class RankingProductViewHolder(
    val glide: RequestManager,
    val binding: RankingProductItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder.
     */
    private val abType = RemoteConfigManager.abRankingKey.value.let {
        ThumbnailType.safeValueOf(it)
    }

    /**
     * Each access sets width and height on the container's existing params object itself,
     * converting the thumbnail type's sizes with getDp. Without a context it returns the params
     * untouched.
     */
    private val layoutParams: ViewGroup.LayoutParams
        get() {
            val context = binding.imageContainer.context ?: return binding.imageContainer.layoutParams
            return binding.imageContainer.layoutParams.apply {
                val data = abType.data.size
                width = getDp(context, data.width)
                height = getDp(context, data.height)
            }
        }

    private fun bindClickListener(
        onItemClick: (View, RankingProduct, Int) -> Unit,
        item: RankingProduct,
        position: Int
    ) {
        itemView.setOnSafeClick { onItemClick.invoke(itemView, item, position) }
    }

    private fun RankingProductInfoView.handleLike(
        item: RankingProduct,
        position: Int
    ) {
        setLike(item.isLike)
        // The like click passes the position captured at bind time to the item's own clickLike
        // callback.
        onClickLike { item.clickLike.invoke(position) }
    }

    private fun RankingProductInfoView.handlePrice(
        showPrice: Boolean,
        item: RankingProduct
    ) {
        // Resolves to the view's member overload rather than this extension, because the parameter
        // names differ. The sale state here is always DEFAULT.
        handlePrice(
            isShowPrice = showPrice,
            state = RankingProductInfoView.SaleState.DEFAULT,
            salePrice = item.salesPrice,
            discountRate = item.discountRate
        )
    }

    /**
     * Runs once at construction, after abType is set, because initializers run in declaration
     * order. onBind therefore reuses this sized params object instead of recomputing it.
     */
    private val imageLayoutParams = layoutParams

    private fun RankingProductItemBinding.bindImage(
        imgUrl: String
    ): ViewTarget<ImageView, Drawable> {
        return imageIv.let { imageView ->
            glide
                .load(imgUrl)
                .placeholder(R.drawable.image_place_holder_bg)
                .rounding(getDp(imageView.context, 2f))
                .into(imageView)
        }
    }

    fun onBind(
        rankingProduct: RankingProduct,
        position: Int,
        onItemClick: (View, RankingProduct, Int) -> Unit,
    ) = binding.run {
        // Reassigning the params on every bind makes a recycled holder's container get the A/B
        // size again.
        imageContainer.layoutParams = imageLayoutParams

        rankTv.text = rankingProduct.rank.toString()

        rankingWidgetProductInfo.apply {
            setBrandName(rankingProduct.brandName)
            setProductName(rankingProduct.name)
            handlePrice(abType.data.isShowPrice, rankingProduct)
            handleLike(rankingProduct, position)
        }

        // The Glide target that is returned is not kept.
        bindImage(rankingProduct.imgUrl)
        bindClickListener(onItemClick, rankingProduct, position)
    }

}
