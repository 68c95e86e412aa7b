package app.adapter3

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.databinding.CancelItemBinding
import app.format.NumberFormatter

import com.evvivan.model.OrderItem
import com.bumptech.glide.RequestManager

class OrderItemViewHolder(
    private val parent: ViewGroup,
    private val binding: CancelItemBinding,
    private val mGlide: RequestManager
) : RecyclerView.ViewHolder(binding.root) {

    fun getParent(): ViewGroup {
        return parent
    }

    fun getBinding(): CancelItemBinding {
        return binding
    }

    fun getMGlide(): RequestManager {
        return mGlide
    }

    /**
     * The divider is hidden unless the caller asks for it.
     */
    fun onBind(item: OrderItem, isShowDivider: Boolean = false) {
        binding.cancelDivider.isVisible = isShowDivider

        binding.productInfoView.apply {
            setBrandName(item.storeName ?: "")
            setProductName(item.productName ?: "")
            // A null or blank option text falls back to the "no option" label.
            setProductOption(
                item.productOptionText?.takeIf { !it.isBlank() }
                    ?: resources.getString(R.string.lb_no_option)
            )
            setProductPriceAndCount(item.sumPrice, item.quantity)
            setVisibilityTodayDeliveryBadge(NumberFormatter.toBoolean(item.isTodayDelivery))
            // The order message is set only when it is non-empty (else its line is hidden), and the
            // image only when a URL is present, else the view keeps the image it already shows.
            setVisibilityProductOrderMsg(false)
            item.orderMessage?.also {
                if (it.isNotEmpty()) {
                    setProductOrderMsg(it)
                }
            }
            item.imgUrl?.also {
                setProductImage(it, mGlide)
            }
        }
    }
}
