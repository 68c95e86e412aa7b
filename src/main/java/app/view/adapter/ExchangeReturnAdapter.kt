/*
 * Shows an exchange/return screen as five fixed sections, each a different holder filled from one
 * ExchangeReturn model. initData stores the model and sets the row count. Each row's position
 * doubles as its view type, so onCreateBasicViewHolder inflates a section-specific binding and
 * onBindBasicItemView passes the stored model to that section's holder. The refund section also
 * gets the RecyclerView, captured in onAttachedToRecyclerView, along with its own position.
 */
package app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.ExchangeReturnView
import app.adapter2.UpdateAdapterView
import app.cart.item.ExchangeContactViewHolder
import app.cart.item.ExchangeInfoViewHolder
import app.cart.item.RefundInfoHolder
import app.cart.item.ReturnInfoHolder
import app.cart.item.ShippingFeeHolder
import app.databinding.AccountLoginOptionsBinding
import app.databinding.LinearBinding
import app.databinding.ProductNoticeBinding
import app.databinding.RefundInfoBinding
import app.databinding.ReturnInfoBinding
import app.databinding.ShippingInfoBinding
import app.holders.ParentBindingHolder
import com.evvivan.model.ExchangeReturn

class ExchangeReturnAdapter(private val context: Context) :
    BaseProgressAdapter(),
    UpdateAdapterView,
    ExchangeReturnView {
    /**
     * Stays null until initData runs. Holders bound before then receive null.
     */
    var mData: ExchangeReturn? = null
    override val ctx: Context get() = context

    /**
     * Set when the adapter is attached. Until then the refund section gets null.
     */
    var parents: RecyclerView? = null

    /**
     * Positions 0 to 4 map straight to the same-numbered section type, and any other position
     * falls back to EMPTY_TYPE. For example, position 2 gives AS_INFO_TYPE and position 7 gives 5.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            SHIPPING_INFO_TYPE -> {
                SHIPPING_INFO_TYPE
            }
            EXCHANGE_RETURN_INFO_TYPE -> {
                EXCHANGE_RETURN_INFO_TYPE
            }
            AS_INFO_TYPE -> {
                AS_INFO_TYPE
            }
            BRAND_CONTACT_INFO_TYPE -> {
                BRAND_CONTACT_INFO_TYPE
            }
            TRANSACTION_TERMS_INFO_TYPE -> {
                TRANSACTION_TERMS_INFO_TYPE
            }
            else -> {
                EMPTY_TYPE
            }
        }
    }

    override fun initData(data: ExchangeReturn) {
        mData = data
        // The count is always 5, one per section constant 0 to 4, whatever the model contains.
        setBasicItemCount(5)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        parents = recyclerView
    }

    /**
     * The type is worked out again from the position, so each cast matches the holder
     * onCreateBasicViewHolder made for that type.
     */
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        when (getItemViewType(position)) {
            SHIPPING_INFO_TYPE -> {
                val exchange = holder as ShippingFeeHolder
                exchange.onBind(mData)
            }
            EXCHANGE_RETURN_INFO_TYPE -> {
                val returnExchange = holder as ReturnInfoHolder
                returnExchange.onBind(mData)
            }
            AS_INFO_TYPE -> {
                val as_ = holder as ExchangeInfoViewHolder
                as_.onBind(mData)
            }
            BRAND_CONTACT_INFO_TYPE -> {
                val contact = holder as ExchangeContactViewHolder
                contact.onBind(mData)
            }
            TRANSACTION_TERMS_INFO_TYPE -> {
                val refund = holder as RefundInfoHolder
                // Unlike the other sections, this holder is also given the parent RecyclerView and
                // its position.
                refund.onBind(parents, mData, position)
            }
            else -> {

            }
        }
    }

    override fun onCreateBasicViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each section type is tied to one holder class and its binding. Changing one side without
        // the other breaks the casts in onBindBasicItemView.
        return when (viewType) {
            SHIPPING_INFO_TYPE -> {
                ShippingFeeHolder(
                    ShippingInfoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            EXCHANGE_RETURN_INFO_TYPE -> {
                ReturnInfoHolder(
                    ReturnInfoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            AS_INFO_TYPE -> {
                ExchangeInfoViewHolder(
                    ProductNoticeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            BRAND_CONTACT_INFO_TYPE -> {
                ExchangeContactViewHolder(
                    AccountLoginOptionsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TRANSACTION_TERMS_INFO_TYPE -> {
                RefundInfoHolder(
                    RefundInfoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                // The fallback holder for EMPTY_TYPE. onBindBasicItemView does nothing for it.
                ParentBindingHolder(
                    parent,
                    LinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    companion object {
        val TAG: String = ExchangeReturnAdapter::class.java.simpleName
        /**
         * These values are both view types and row positions, so renumbering them also changes the
         * order the sections appear in.
         */
        const val SHIPPING_INFO_TYPE = 0
        const val EXCHANGE_RETURN_INFO_TYPE = 1
        const val AS_INFO_TYPE = 2
        const val BRAND_CONTACT_INFO_TYPE = 3
        const val TRANSACTION_TERMS_INFO_TYPE = 4
        const val EMPTY_TYPE = 5
    }


}
