/*
 * Feeds a list of PayMethod rows to a grid, drawing each row's logo, name, benefit text and radio
 * button, and reports which method type the user picks. The radio buttons in all rows are grouped
 * by one RadioConstraintHelper whose referenced ids are the ui types' radio ids. getView gives
 * each row's button its type's rbId, so the helper's callback can turn a checked button back into
 * a type through getMethodTypeById. The owner sets the list and the listener, then adds
 * radioHelper to its own layout.
 */
package com.evvivan.view.widget.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.evvivan.R
import com.evvivan.RadioConstraintHelper
import payment.PayMethod
import payment.PayMethodUiType

class PayMethodGridAdapter(private val context: Context) : BaseAdapter() {

    private var payMethods = emptyList<PayMethod>()
    private var listener: PayMethodGridListener? = null
    val radioHelper = RadioConstraintHelper(context).apply {
        // Covers the ids of every PayMethodUiType, so getView has to give each row's radio button
        // its type's rbId.
        referencedIds = PayMethodUiType.getRadioButtonIds()
        // A checked id that maps to no type is dropped by the null-safe let, and nothing is
        // reported while no listener is set.
        setCheckedChangeCallback { rbView ->
            PayMethodUiType.getMethodTypeById(rbView.id)?.let {
                listener?.selectedPayMethodType(it)
            }
        }
    }

    override fun getCount() = payMethods.size

    override fun getItem(pos: Int): Any = payMethods[pos]

    /**
     * The id is just the position, so it does not follow an item if the list is replaced.
     */
    override fun getItemId(pos: Int): Long = pos.toLong()

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup?): View {
        val payMethod = payMethods[pos]
        // A recycled row keeps the previous row's values, which is why every field below is set
        // again for each position.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_pay_method, parent, false)
        with(view) {
            findViewById<ImageView>(R.id.pay_method_logo)
                .setImageResource(payMethod.type.iconDrawableId)
            findViewById<TextView>(R.id.pay_method_name)
                .setText(context.getString(payMethod.type.nameId))
            findViewById<TextView>(R.id.pay_method_benefit)
                .setText(payMethod.eventMessage)
            // The button is looked up by tag because its id is overwritten per row, so a recycled
            // row's button carries another type's id.
            findViewWithTag<RadioButton>("rb").apply {
                id = payMethod.type.rbId
                isChecked = payMethod.isChecked
            }
        }
        return view
    }

    fun setPayMethodGridListener(listener: PayMethodGridListener) {
        this.listener = listener
    }

    fun setPayMethodList(list: List<PayMethod>) {
        // Only the reference is replaced, and rows pick it up when the grid next asks for views.
        payMethods = list
    }

    interface PayMethodGridListener {

        fun selectedPayMethodType(type: PayMethodUiType)

    }

}
