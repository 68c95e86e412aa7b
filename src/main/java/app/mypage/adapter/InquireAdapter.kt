/*
 * Lists inquiries under a header row whose holder is given inputInquireCallback. onFirst replaces
 * the list, onMore appends a page and onAdd puts a new inquiry on top. Each updates the basic item
 * count but calls no notify method itself; notifyAdapter is what calls notifyDataSetChanged.
 */
package app.mypage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.InquireView
import app.adapter2.InquiryLoadingView
import app.adapter3.InputInquireViewHolder
import app.adapter3.InquireViewHolder
import app.databinding.InputInfoBinding
import app.databinding.InquireItemBinding
import app.databinding.LinearBinding
import app.holders.ParentBindingHolder
import com.evvivan.model.Inquire
import com.bumptech.glide.RequestManager

class InquireAdapter(
    override val ctx: Context,
    private val mGlide: RequestManager,
    private val inputInquireCallback: () -> Unit
) : BaseProgressAdapter(),
    InquireView,
    InquiryLoadingView {
    private val inquires = ArrayList<Inquire>()

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it also change
     * what gets bound.
     */
    override fun getModelList(): ArrayList<Inquire> = inquires

    // every basic row is an inquire item
    override fun getBasicItemType(position: Int): Int {
        return TYPE_BASIC
    }

    /**
     * getBasicItemType here returns only TYPE_BASIC, so the ParentBindingHolder branch serves any
     * other viewType the base class passes in.
     */
    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                TYPE_BASIC -> InquireViewHolder(
                    parent,
                    mGlide,
                    InquireItemBinding.inflate(inflater, parent, false)
                )
                else -> ParentBindingHolder(
                    parent,
                    LinearBinding.inflate(inflater, parent, false)
                )
            }
        }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        InputInquireViewHolder(
            InputInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            inputInquireCallback
        )

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        when (getBasicItemType(position)) {
            TYPE_BASIC -> {
                // Because this is a safe cast, a holder of another type is simply left unbound.
                val vh = holder as? InquireViewHolder

                // itemCount is the adapter's full count, not inquires.size.
                vh?.onBind(inquires[position], itemCount)

            }
        }
    }

    override fun onFirst(data: ArrayList<Inquire>) {
        inquires.clear()
        inquires.addAll(data)
        setBasicItemCount(inquires.size)
    }

    override fun onMore(data: ArrayList<Inquire>) {
        inquires.addAll(data)
        setBasicItemCount(inquires.size)
    }

    override fun onAdd(data: Inquire) {
        inquires.add(0, data)
        setBasicItemCount(inquires.size)
    }

    override fun useHeader() = true

    override fun notifyAdapter() {
        notifyDataSetChanged()
    }
}
