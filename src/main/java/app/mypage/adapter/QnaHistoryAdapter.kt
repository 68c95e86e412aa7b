/*
 * Shows a list of MyQna entries below one header row, with qnaList as the single backing store.
 * onFirst replaces the list and onAdd appends to it, and both reset the basic item count to the
 * list size. onDelete and onUpdate edit entries in place, and notifyAdapter then redraws every
 * row. Each item holder gets the Glide request manager and the move, delete and update callbacks.
 * emptyCallback fires when a delete leaves the list empty.
 */
package app.mypage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.MyQnaListView
import app.adapter2.ProgressItemView
import app.adapter3.PolicyInfoViewHolder
import app.adapter3.QnaItemViewHolder
import app.databinding.LinearBinding
import app.databinding.QnaItemBinding2
import app.databinding.TitleInfoBinding
import app.holders.ParentBindingHolder
import com.evvivan.model.MyQna
import com.bumptech.glide.RequestManager

class QnaHistoryAdapter(
    override val ctx: Context,
    private val mGlide: RequestManager,
    private val moveCallback: (qnaId: Int) -> Unit,
    private val deleteCallback: (position: Int, qnaId: Int) -> Unit,
    private val updateCallback: (position: Int, qna: MyQna) -> Unit,
    private val emptyCallback: () -> Unit
) : BaseProgressAdapter(), ProgressItemView, MyQnaListView{

    /**
     * Holds the data that getModelList exposes and that every bind, delete and update reads; its
     * size is copied into the basic item count after each change.
     */
    private val qnaList: ArrayList<MyQna> = arrayListOf()

    /**
     * Returns the same type for every position, so every basic row is bound as a Q&A item.
     */
    override fun getBasicItemType(position: Int): Int {
        return Int.MIN_VALUE+2
    }

    override fun useHeader(): Boolean {
        return true
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            Int.MIN_VALUE+2-> {
                // The item holder gets all three row callbacks, so row taps reach the owner of
                // this adapter directly.
                QnaItemViewHolder(
                    binding = QnaItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false),
                    mGlide, moveCallback, deleteCallback, updateCallback
                )
            }

            else-> {
                ParentBindingHolder(
                    parent = parent,
                    binding = LinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return PolicyInfoViewHolder(
            TitleInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getModelList(): ArrayList<MyQna> = qnaList

    /**
     * Appends without a notify call of its own; notifyAdapter redraws the rows.
     */
    override fun onAdd(data: ArrayList<MyQna>) {
        qnaList.addAll(data)
        setBasicItemCount(qnaList.size)
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {

        // qnaList.lastIndex is passed along so the holder can tell the last row; with 5 items it
        // is 4.
        when(getBasicItemType(position)) {
            Int.MIN_VALUE+2-> {
                (holder as? QnaItemViewHolder)?.onBind(qnaList[position], qnaList.lastIndex)
            }

            else-> {}
        }

    }

    /**
     * The position counts the header row, hence the minus one: position 3 removes qnaList[2].
     */
    override fun onDelete(position: Int) {
        qnaList.removeAt(position-1)
        setBasicItemCount(qnaList.size)

        // Fires only when this delete empties the list, not when a load returns no data.
        if(qnaList.isEmpty())
            emptyCallback()
    }

    override fun onFirst(data: ArrayList<MyQna>) {
        qnaList.clear()
        qnaList.addAll(data)
        setBasicItemCount(qnaList.size)
    }

    /**
     * Uses the same header offset as onDelete. copy keeps every other field, replaces question and
     * isSecret, and turns a null answer into an empty string. The item count does not change.
     */
    override fun onUpdate(position: Int, content: String, state: Int) {
        qnaList[position-1].run {
            qnaList[position-1] = copy(question = content, answer = answer ?: "", isSecret = state)
        }
    }

    override fun notifyAdapter() { notifyDataSetChanged() }
}
