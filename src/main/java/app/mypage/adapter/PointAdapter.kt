/*
 * Shows a points screen as one header row bound from PointUserInfo, followed by one row per
 * NoticeModel in modelList. setData replaces the rows and addData appends a page of rows. Both
 * keep the base adapter's row count equal to modelList.size. addData also notifies the inserted
 * range, shifted one place for the header.
 */
package app.mypage.adapter

import app.model.NoticeModel
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter3.MyPointBasicViewHolder
import app.adapter3.PointGuideViewHolder
import app.databinding.NoticeItemBinding
import app.databinding.PointInfoBinding
import com.evvivan.model.PointUserInfo

class PointAdapter(override val ctx: Context) : BaseProgressAdapter() {
    private var headData: PointUserInfo? = null
    override fun useHeader(): Boolean {
        return true
    }

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PointGuideViewHolder(
            PointInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyPointBasicViewHolder(
            NoticeItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindHeaderItemView(holder: RecyclerView.ViewHolder, position: Int) {
        val headerHolder = holder as PointGuideViewHolder
        // While headData is null the header holder is left unbound; setHeadData does not notify,
        // so new header data shows on the next bind.
        headData?.run { headerHolder.onBind(this) }
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = modelList[position]
        (holder as MyPointBasicViewHolder).onBind(item)
    }

    fun setHeadData(data: PointUserInfo){
        headData = data
    }

    val modelList = ArrayList<NoticeModel>()
    fun setData(data: List<NoticeModel>) {
        modelList.clear()
        modelList.addAll(data)
        // The base adapter's count must match modelList, or binds would index past the list.
        setBasicItemCount(modelList.size)
    }

    fun addData(data: List<NoticeModel>) {
        // This is the old size, taken before addAll: with 10 rows and 5 new ones, startIndex is
        // 10, and the new rows sit at adapter positions 11 to 15, after the header.
        val startIndex = modelList.size
        modelList.addAll(data)
        setBasicItemCount(modelList.size)
        notifyItemRangeInserted(startIndex + 1, data.size)
    }
}
