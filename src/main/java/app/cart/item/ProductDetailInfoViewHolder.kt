/*
 * Binds one DetailInfo state onto views found once at construction, and create inflates the row
 * for a RecyclerView parent. Each bind sets every view again, so a recycled holder shows nothing
 * from the previous product.
 */
package app.cart.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter2.ProductDetailView.ViewState
import app.format.decimalFormat
import app.presenter.ProductDetailView
import com.evvivan.view.widget.product.ProductPriceView
import viewutils.setOnSafeClick

/**
 * The product detail's info row: today-delivery badge, name, price, review summary and points.
 * Tapping the review summary sends ReloadAction, which opens the review list.
 */
class ProductDetailInfoViewHolder(
    ui: View,
    private val onClickFunc: (ProductDetailView.ViewAction) -> Unit,
) : RecyclerView.ViewHolder(ui) {

    private val todayDeliveryTv = ui.findViewById<TextView>(R.id.today_delivery_tv)
    private val productNameTv = ui.findViewById<TextView>(R.id.product_name_tv)
    private val priceView = ui.findViewById<ProductPriceView>(R.id.product_price_view)
    private val reviewLayout = ui.findViewById<View>(R.id.review_layout)
    private val reviewRatingTv = ui.findViewById<TextView>(R.id.review_rating_tv)
    private val reviewCountTv = ui.findViewById<TextView>(R.id.review_count_tv)
    private val pointTv = ui.findViewById<TextView>(R.id.point_tv)

    fun onBind(uis: ViewState.DetailInfo) {
        val context = itemView.context
        todayDeliveryTv.isVisible = uis.isTodayDelivery
        productNameTv.text = uis.name
        priceView.bind(uis.price)
        // One decimal in the default locale: an average of 4.26 shows as 4.3, and some locales
        // write a comma.
        reviewRatingTv.text = String.format("%.1f", uis.review.averageRating)
        reviewCountTv.text = context.getString(R.string.format_review, uis.review.count.decimalFormat())
        // The listener ignores the state, so each bind sends the same ReloadAction.
        reviewLayout.setOnSafeClick { onClickFunc(ProductDetailView.ViewAction.ReloadAction) }
        // A point value of 0 or less hides the row, though its text is still set.
        pointTv.isVisible = uis.point > 0
        pointTv.text = context.getString(R.string.item_point_format, uis.point.decimalFormat())
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClickFunc: (ProductDetailView.ViewAction) -> Unit,
        ): ProductDetailInfoViewHolder {
            // The parent supplies the layout params, but attachToRoot is false because
            // RecyclerView adds the view itself.
            val ui = LayoutInflater.from(parent.context).inflate(R.layout.product_detail_info, parent, false)
            return ProductDetailInfoViewHolder(ui, onClickFunc)
        }
    }
}
