/*
 * Order screen contract that adds recipient, payment and extra-fee binding to ProductGroupView.
 */
package app.adapter2

import android.os.Parcelable
import com.evvivan.model.ExtraFeeDetail
import com.evvivan.model.Payment
import com.evvivan.model.ProductGroup
import com.evvivan.model.Recipient

interface OrderView : ProductGroupView {
    /**
     * Being a LinkedHashMap, the groups iterate in the order they were inserted.
     */
    override fun getMGroupMap(): LinkedHashMap<Int, ProductGroup.Group>
    fun onResetRecipient(isReset: Boolean)
    /**
     * isReset defaults to null, giving a third state besides true and false.
     */
    fun onBindRecipientInfo(recipient: Recipient, isReset: Boolean? = null)
    fun onBindOrderInfo(payment: Payment)
    fun onBindExtraFee(extraFeeList: ArrayList<ExtraFeeDetail>)
    override fun setData(parcelable: Parcelable)
}
