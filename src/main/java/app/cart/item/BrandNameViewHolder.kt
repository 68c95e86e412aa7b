/*
 * Renders one brand name as a bold, black heading row. The constructor styles the TextView once,
 * and onBind sets the text and top gap for each position.
 */
package app.cart.item

import android.util.TypedValue
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.extensions.setFont
import viewutils.getColorCompat

/**
 * 브랜드명 Holder.
 *
 *
 */
class BrandNameViewHolder(private val brandNameTv: TextView) : RecyclerView.ViewHolder(brandNameTv)
{
    init {
        with(brandNameTv) {
            setTextColor(context.getColorCompat(R.color.common_black))
            setFont(R.font.notosans_bold)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_16))
        }
    }
    
    /**
     * region Bind
     */
    
    /**
     * 데이터 설정.
     */
    fun onBind(brandName: String, position: Int) {
        
        // The first row gets no top gap, and every later heading is spaced from the content above
        // it.
        val margin: Int = if(position == 0) {
            0
        } else {
            brandNameTv.resources.getDimensionPixelSize(R.dimen.margin_18)
        }
    
        val padding: Int = brandNameTv.resources.getDimensionPixelSize(R.dimen.brand_name_view_holder_0658)
    
        // Padding is reset on every bind because holders are recycled, so a holder reused at
        // position 0 must drop a margin set for an earlier position.
        brandNameTv.setPadding(brandNameTv.resources.getDimensionPixelSize(R.dimen.brand_name_view_holder_065a),
                           margin,
                           0,
                                 padding
        )
        
        brandNameTv.text = brandName
    }
    //endregion
}
