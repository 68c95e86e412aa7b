/*
 * Binds the cart header row: partner name, total price, item count, points, delivery label, an
 * all-select checkbox and a delete-all button. onBind fills everything from a ProductGroup, and
 * the PointCartListener callbacks later patch amounts, points and the checkbox without a rebind.
 * Selection state is owned by the SelectionListener: user toggles go out through onCheckedChanged
 * to setAllCheckBox, while pushed-in state is written with the checkbox listener removed so it
 * does not echo back.
 */
package app.cart3

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener

import androidx.recyclerview.widget.RecyclerView

import com.evvivan.R
import com.evvivan.model.ProductGroup
import com.evvivan.utils.TextHelper

import viewutils.setOnSafeClick

import app.brand.data.PointCartListener
import app.brand.data.SelectionListener

import app.databinding.CartHeaderBinding

import app.format.NumberFormatter

class CartViewHolder(
    private val parentGroup : ViewGroup,
    private val checkBoxListener : SelectionListener,
    private val binding: CartHeaderBinding) : RecyclerView.ViewHolder(binding.root), PointCartListener, OnCheckedChangeListener {

    /**
     * Returns the ViewGroup given at construction, whose context also supplies every string
     * resource used here.
     */
    fun getParent(): ViewGroup = parentGroup

    fun onBind(item: ProductGroup) {
        // The resource is filled with item.name and then parsed as HTML, so markup in it renders
        // as styled text.
        binding.mUserNameTextView.text = TextHelper.getHtmlSpanned(
            String.format(
                parentGroup.context.getString(R.string.text_partner_name), item.name))

        binding.mTotalPriceTextView.text = NumberFormatter.decimalFormat(item.totalPrice)
        binding.mProductCountLayout.cartUserInfoName.text = item.totalCount.toString()
        // points shown are one hundredth of the total price
        binding.mPointLayout.cartUserInfoName.text = String.format(parentGroup.context.getString(R.string.text_price),
            NumberFormatter.decimalFormat(item.totalPrice / 100))
        binding.mDeliveryPriceLayout.cartUserInfoName.text = parentGroup.context.getString(R.string.text_delivery_fee)
        binding.mAllDeleteButton.setOnSafeClick { onDeleteClicked(it) }

        // The state comes from the selection listener and is set while this holder is detached,
        // so a bind does not report it back through setAllCheckBox.
        binding.mAllSelectedCheckBox.setOnCheckedChangeListener(null)
        binding.mAllSelectedCheckBox.isChecked = checkBoxListener.isAllSelected()
        binding.mAllSelectedCheckBox.setOnCheckedChangeListener(this)
        // The same flag rule appears in onUpdateAllCheckBox, so a rebind and a live update show
        // the button alike.
        if(checkBoxListener.isAllDisSelected()){
            binding.mAllDeleteButton.visibility = View.GONE
        } else {
            binding.mAllDeleteButton.visibility = View.VISIBLE
        }
    }

    /**
     * The clicked view is ignored; the listener decides which items count as selected.
     */
    private fun onDeleteClicked(view: View) {
        checkBoxListener.onSelectedDelete()
    }

    /**
     * Runs for user taps and for setAllSelect, but not for the guarded writes in onBind and
     * onUpdateAllCheckBox.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkBoxListener.setAllCheckBox(isChecked)
    }

    override fun onUpdateAllCheckBox(isChecked: Boolean, isAllDisSelect: Boolean) {
        // Skipping an equal state avoids a redundant write.
        if (binding.mAllSelectedCheckBox.isChecked != isChecked) {
            binding.mAllSelectedCheckBox.setOnCheckedChangeListener(null)
            binding.mAllSelectedCheckBox.isChecked = isChecked
            binding.mAllSelectedCheckBox.setOnCheckedChangeListener(this)
        }
        if(isAllDisSelect){
            binding.mAllDeleteButton.visibility = View.GONE
        } else {
            binding.mAllDeleteButton.visibility = View.VISIBLE
        }
    }

    /**
     * Points are not touched here; they change only through onAccumulatePoint.
     */
    override fun onUpdateAmount(totalAmount: Int, discountAmount: Int, totalCount: Int) {
        binding.mTotalPriceTextView.text = NumberFormatter.decimalFormat(totalAmount)
        binding.mProductCountLayout.cartUserInfoName.text = totalCount.toString()
    }

    override fun onAccumulatePoint(point: Int) {
        // Replaces the value onBind derived from the total price, so after this call the points
        // line no longer follows the price.
        binding.mPointLayout.cartUserInfoName.text = String.format(parentGroup.context.getString(R.string.text_price),
            NumberFormatter.decimalFormat(point))
    }

    override fun setAllSelect(isSelect: Boolean) {
        // The checkbox listener stays attached here, so a real change reaches setAllCheckBox
        // through onCheckedChanged.
        binding.mAllSelectedCheckBox.isChecked = isSelect
    }


}
