/*
 * Shows one QnaHeaderViewHolder row per QnaHeaderUiState in the list given at construction. The
 * adapter has no method to replace that list, so the count and contents stay as passed in.
 */
package app.mypage.adapter

import app.uistate.QnaHeaderUiState
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.QnaHeaderViewHolder
import app.databinding.QnaTitleBinding

class QnaAdapter(private val qnaItemList: List<QnaHeaderUiState>)
    : RecyclerView.Adapter<QnaHeaderViewHolder>() {
    override fun getItemCount(): Int {
        return qnaItemList.size
    }

    override fun onBindViewHolder(holder: QnaHeaderViewHolder, position: Int) {
        holder.onBind(qnaItemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QnaHeaderViewHolder {
        return QnaHeaderViewHolder(QnaTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
