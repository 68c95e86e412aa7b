/*
 * Binding adapters for product option screens. They pick a badge icon from a type code and refill
 * two option RecyclerView adapters from bound data. They also format option titles with a signed
 * price and set the option sheet heading.
 */
package app.binding

import app.adapter.OptionAdapter
import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.R
import com.evvivan.model.Option
import com.evvivan.view.fragment.product.BuyOptionListExpandedFragment
import app.format.NumberFormatter

object OptionBindingAdapter {
    
    @JvmStatic
    @BindingAdapter("badgeResource")
    fun ImageView.badgeResource(iconType: Int) {
        // Type 2 gives the sale badge. Every other value, including unknown ones, gives the
        // new-status badge.
        this.setImageResource(
            when (iconType) {
                2 -> R.drawable.ic_product_badge_sale
                else -> R.drawable.ic_product_badge_status_new
            }
        )
    }
    
    @JvmStatic
    @BindingAdapter("optionItems")
    fun RecyclerView.setOptionTypeItems(items: ArrayList<Option.OptionDetail>?) {
        adapter?.let {
            // The list is cleared first, then refilled with deepCopy results instead of the bound
            // objects. A null list leaves the adapter empty.
            if (it is BuyOptionListExpandedFragment.BuyOptionListAdapter) {
                it.optionItems.clear()
                items?.let { list ->
                    val newItems = list.map { item -> item.deepCopy() }.toCollection(ArrayList())
                    it.optionItems.addAll(newItems)
                }
                it.notifyDataSetChanged()
            }
        }
    }
    
    @JvmStatic
    @BindingAdapter("selectedItems")
    fun RecyclerView.setSelectedOptionItems(items: LiveData<ArrayList<Option.OptionDetail>>?) {
        adapter?.let {
            // selectedItems receives the first item's typeName, then every item, so its size is
            // the list size plus one. A null or empty value leaves it empty. The LiveData value is
            // read once per binding call.
            if (it is OptionAdapter) {
                it.selectedItems.clear()
                items?.let { item ->
                    val value = item.value
                    if (value.isNullOrEmpty().not()) {
                        it.selectedItems.add(value.first().typeName)
                        it.selectedItems.addAll(value)
                    }
                }
                it.notifyDataSetChanged()
            }
        }
    }
    
    @JvmStatic
    @BindingAdapter("setOptionTitle")
    @SuppressLint("SetTextI18n")
    fun TextView.setOptionTitle(name: String? = "", price: Int = 0, colorTypeData: Int) {
        // Color type 2 uses sold_out; any other value uses black.
        setTextColor(
            ContextCompat.getColor(
                context,
                when (colorTypeData) {
                    2 -> R.color.sold_out
                    else -> R.color.black
                }
            )
        )
        val title = StringBuilder(name.orEmpty())
        // A positive price appends the plus__ format and a negative price the minus__ format. Zero
        // appends nothing. For example, "Red" and 1000 give "Red " followed by plus__ filled with
        // decimalFormat(1000).
        when {
            price > 0 -> {
                title.append(" ${String.format(context.getString(R.string.plus__), NumberFormatter.decimalFormat(price))}")
            }
            price < 0 -> {
                title.append(" ${String.format(context.getString(R.string.minus__), NumberFormatter.decimalFormat(price))}")
            }
        }
        text = title.toString()
    }
    
    @JvmStatic
    @BindingAdapter("setOptionPrice")
    fun TextView.setOptionPrice(price: Int = 0) {
        text = NumberFormatter.decimalFormat(price)
    }
    
    @JvmStatic
    @BindingAdapter("setBuyOptionTitle")
    fun TextView.setBuyOptionTitle(isQuantityMode: Boolean) {
        text = when {
            // Fixed Korean texts rather than string resources: quantity selection in quantity
            // mode, option selection otherwise.
            isQuantityMode -> "수량 선택"
            else -> "옵션 선택"
        }
    }
}
