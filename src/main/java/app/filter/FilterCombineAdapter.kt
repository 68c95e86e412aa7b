/*
 * Shows price and discount filter rows in one list: combineItems holds the rows, getItemViewType
 * picks one of four layouts, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder fills it. Each bound holder's click stream is fed into one of three public
 * subjects, through which outside code learns which price row, discount row or custom range was
 * chosen. The price rows must sit at the start of combineItems in the same order as priceItems,
 * because priceItems' size marks where the input row is.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.FilterPriceDiscountHeaderItemBinding as FilterHeaderBinding
import app.databinding.FilterDiscountBinding
import app.databinding.FilterPriceBinding
import app.databinding.PriceRangeBinding

import app.filter.adapter.DiscountViewHolder
import app.filter.adapter.HeaderViewHolder
import app.filter.adapter.PriceRangeViewHolder
import app.filter.adapter.PriceViewHolder

import com.evvivan.model.PriceRange
import com.evvivan.model.filter.FilterDiscountModel
import com.evvivan.model.filter.FilterModel
import com.evvivan.model.filter.FilterPriceModel
import com.evvivan.model.filter.FilterViewModel

import io.reactivex.subjects.PublishSubject

class FilterCombineAdapter(val viewModel: FilterViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val priceItems = ArrayList<FilterPriceModel>()
    val discountItems = ArrayList<FilterDiscountModel>()

    val combineItems = ArrayList<FilterModel>()

    val priceItemSubject = PublishSubject.create<Int>()
    val discountItemSubject = PublishSubject.create<Int>()
    val inputRangeSubject = PublishSubject.create<PriceRange>()

    override fun getItemCount() = combineItems.size

    // The last price row is the custom range input.
    override fun getItemViewType(position: Int) =
        if (combineItems[position] is FilterPriceModel) {
            val priceItem = combineItems[position] as FilterPriceModel
            // The header check comes first, so a header at the last price index still shows as a
            // header. Example: with five price items, a non-header price row at position 4 becomes
            // TYPE_INPUT and the other non-header price rows become TYPE_PRICE.
            if (priceItem.isHeader) TYPE_HEADER
            else if (position == priceItems.size - 1) TYPE_INPUT else TYPE_PRICE
        } else {
            // Any row that is not a FilterPriceModel is cast to FilterDiscountModel, so
            // combineItems may hold only these two kinds; any other FilterModel subtype throws
            // ClassCastException here.
            val discountHeader = combineItems[position] as FilterDiscountModel
            if(discountHeader.isHeader) TYPE_HEADER else TYPE_DISCOUNT
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.onBind(combineItems[position])
            is PriceViewHolder -> {
                holder.onBind(combineItems[position] as FilterPriceModel, position)
                // The subject is passed as the observer, so every click the holder reports is
                // pushed into priceItemSubject.
                holder.getClickObserver(position).subscribe(priceItemSubject)
            }
            is DiscountViewHolder -> {
                holder.onBind(combineItems[position] as FilterDiscountModel)
                holder.getClickObserver(position).subscribe(discountItemSubject)
            }
            else -> {
                // This branch handles every other holder as the range input; the cast holds
                // because onCreateViewHolder builds PriceRangeViewHolder for every type except
                // header, price and discount.
                val inputHolder = (holder as PriceRangeViewHolder)
                inputHolder.onBind(combineItems[position] as FilterPriceModel)
                inputHolder.getApplyClickObserver().subscribe(inputRangeSubject)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val header = FilterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(parent, header)
            }
            TYPE_PRICE -> {
                val price = FilterPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceViewHolder(parent, price)
            }
            TYPE_DISCOUNT -> {
                val price = FilterDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DiscountViewHolder(parent, price)
            }
            else -> {
                // Reached for TYPE_INPUT and for any unknown type, which matches the fallback cast
                // in onBindViewHolder.
                val priceRange = PriceRangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceRangeViewHolder(parent, priceRange)
            }
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PRICE = 1
        const val TYPE_INPUT = 2
        const val TYPE_DISCOUNT = 3
    }
}
