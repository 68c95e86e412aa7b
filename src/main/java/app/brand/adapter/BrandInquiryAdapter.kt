/*
 * Feeds a RecyclerView of brand Q&A. Position 0 is a header bound to the whole QnaList response,
 * then come the user's own inquiries (myQnaList), then the other inquiries (qnaList). firstData
 * replaces both lists and sets the row count. addData appends later pages to qnaList. The
 * myInquiry and review callbacks edit myQnaList in place and send matching RecyclerView
 * notifications. The row count given to BaseProgressAdapter through setBasicItemCount is own +
 * others + 1, or 2 when both lists are empty, so that one empty-state row follows the header.
 */
package app.brand.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.InquiryView
import app.adapter2.RefreshView
import app.brand.viewholder.BindingViewHolder
import app.brand.viewholder.QnaHeaderViewHolder as BrandInquiryHeaderHolder
import app.brand.viewholder.QnaItemViewHolder as BrandInquiryItemHolder
import app.brand.viewholder.MyBrandInquiryHolder
import app.databinding.DividerBinding
import app.databinding.InquiryBinding
import app.databinding.QnaItemBinding
import app.databinding.ReviewWriteBannerBinding
import com.evvivan.model.Qna
import com.evvivan.model.QnaList
import com.bumptech.glide.RequestManager

class BrandInquiryAdapter(
    override val ctx: Context,
    val mGlide: RequestManager,
    val onClickFunc: ((Int, Any?, ImageView?)->(Unit))?
) :  BaseProgressAdapter(),
    RefreshView, InquiryView {

    companion object {
        const val BRAND_INQUIRYHEADER_TYPE = 0
        const val MY_BRAND_INQUIRY_TYPE = 1
        const val BRAND_INQUIRY_ITEM_TYPE = 2

        const val INQUIRE_TYPE_EMPTY_TYPE = -1
    }

    private val myQnaList = ArrayList<Qna>()
    private val qnaList = ArrayList<Qna>()

    var mData: QnaList? = null

    var brandId: Int = -1
    var brandNm : String = ""
    var productId : Int = -1


    override fun addData(data: QnaList) {
        // New rows go after the header and every existing row; with 2 own and 5 other inquiries
        // they start at position 8.
        val positionStart: Int = myQnaList.size + qnaList.size + 1
        qnaList.addAll(data.data.qnaList)
        setBasicItemCount(myQnaList.size + qnaList.size + 1)
        notifyItemRangeInserted(positionStart, data.data.qnaList.size)
    }

    override fun firstData(data: QnaList) {
        mData = data
        myQnaList.clear()
        myQnaList.addAll(data.data.myQnaList)
        qnaList.clear()
        qnaList.addAll(data.data.qnaList)

        // Two rows here means the header plus the empty-state row that getItemViewType reports for
        // position 1.
        if (myQnaList.size <= 0 && qnaList.size <= 0) {
            setBasicItemCount(2)
        } else {
            setBasicItemCount(myQnaList.size + 1 + qnaList.size)
        }
    }

    // Position 0 is the header, followed by the user's own inquiries and then all other inquiries.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> BRAND_INQUIRYHEADER_TYPE
            else -> if (myQnaList.size <= 0 && qnaList.size <= 0) {
                INQUIRE_TYPE_EMPTY_TYPE
            } else if (position <= 0 || position > myQnaList.size){
                BRAND_INQUIRY_ITEM_TYPE
            } else {
                MY_BRAND_INQUIRY_TYPE
            }
        }
    }

    override fun myInquiryAdded(data: Qna) {
        // This is read before the insert, because afterwards myQnaList is never empty.
        val wasEmpty = myQnaList.size <= 0 && qnaList.size <= 0
        myQnaList.add(0, data)
        // The total count is raised so that the header, rebound by notifyItemChanged(0), shows the
        // new inquiry.
        mData?.data?.let { raw ->
            raw.allCount += 1
        }
        setBasicItemCount(qnaList.size + myQnaList.size + 1)
        if (wasEmpty) {
            // The empty-state row at position 1 becomes the new inquiry row.
            notifyItemChanged(1)
        } else {
            notifyItemInserted(1)
        }
        notifyItemChanged(0)
        // This rebinds position 2, the row that sits just below the new inquiry at position 1.
        notifyItemRangeChanged(2, 1)
    }

    override fun myInquiryUpdated(data: Qna) {
        val index = myQnaList.indexOfFirst { it.id == data.id }

        // The incoming object is changed to keep the account of the stored entry before it
        // replaces that entry. Its row is its index + 1 because of the header.
        myQnaList[index] = data.apply {
            account = myQnaList[index].account
        }
        notifyItemChanged(index + 1)
    }

    override fun notifyAdapter() {
        notifyDataSetChanged()
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        // List indexes come from holder.adapterPosition rather than the position argument, and
        // fall back to 0 when holder is null.
        val adapterPosition = holder?.adapterPosition ?: 0
        when (getItemViewType(position)) {
            BRAND_INQUIRYHEADER_TYPE -> {
                val header = (holder as BrandInquiryHeaderHolder)
                header.onBind(mData, onClickFunc)
            }
            BRAND_INQUIRY_ITEM_TYPE -> {
                val itemHolder = (holder as BrandInquiryItemHolder)
                // The qnaList index skips the header and the own rows; with 2 own inquiries,
                // adapterPosition 4 gives 4 - 3 = 1.
                itemHolder.onBind(brandNm, qnaList, adapterPosition - (myQnaList.size + 1), myQnaList.isNotEmpty())
            }
            MY_BRAND_INQUIRY_TYPE -> {
                val inquiryHolder = (holder as MyBrandInquiryHolder)
                // Own inquiries start right after the header, so the index is adapterPosition - 1.
                inquiryHolder.onBind(myQnaList, adapterPosition - 1, brandNm,onClickFunc)
            }
        }
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            BRAND_INQUIRYHEADER_TYPE -> {
                val binding = ReviewWriteBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BrandInquiryHeaderHolder(binding)
            }
            BRAND_INQUIRY_ITEM_TYPE -> {
                val binding = QnaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BrandInquiryItemHolder(binding)
            }
            MY_BRAND_INQUIRY_TYPE -> {
                val binding = InquiryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MyBrandInquiryHolder(binding)
            }
            else -> {
                // This also covers INQUIRE_TYPE_EMPTY_TYPE, which shows the divider layout as the
                // empty-state row.
                BindingViewHolder(DividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun reviewChanged(reviewId: Int): Int {
        // The id is looked up only in the user's own inquiries; the returned value is that list
        // index, not the adapter position.
        val index= myQnaList.indexOfFirst { it.id == reviewId }
        setBasicItemCount(qnaList.size + myQnaList.size + 1)
        notifyItemChanged(index + 1)
        return index
    }

    override fun reviewRemoved(reviewId: Int): Int {
        val index= myQnaList.indexOfFirst { it.id == reviewId }
        myQnaList.removeAt(index)
        // This is the same count rule as firstData: 2 when nothing remains, otherwise both lists
        // plus the header.
        setBasicItemCount(if (myQnaList.size <= 0 && qnaList.size <= 0) {
            2
        } else {
            qnaList.size + myQnaList.size + 1
        })
        if (myQnaList.size <= 0 && qnaList.size <= 0) {
            // The removed row's position is taken over by the empty-state row.
            notifyItemChanged(index + 1)
        } else {
            notifyItemRemoved(index + 1)
        }

        mData?.data?.let { raw ->
            raw.allCount = if (raw.allCount > 0) raw.allCount - 1 else 0
        }
        // The header and position 1 are rebound, so the count and the row now at the top of the
        // list refresh.
        notifyItemRangeChanged(0, 2)
        return index
    }

    override fun getModelList(): ArrayList<Qna> {
        // Only the other inquiries are returned; the user's own list is not included.
        return qnaList
    }
}
