/*
 * Binds one search-keyword row: it shows the keyword, sends row taps to keywordClickListener and
 * delete-button taps to clearListener. Both listeners receive the position and keyword passed to
 * onBind.
 */
package app.cart.item

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductSearchItemBinding
import com.evvivan.model.SearchKeyword
import viewutils.setOnSafeClick

class SearchKeywordViewHolder(val parent: ViewGroup, val binding: ProductSearchItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun onKeywordClick(
        keywordClickListener: (Int, SearchKeyword) -> Unit,
        position: Int,
        keyword: SearchKeyword,
        view: View
    ) {
        keywordClickListener(position, keyword)
    }

    private fun onClearClick(
        clearListener: (Int, SearchKeyword) -> Boolean,
        position: Int,
        keyword: SearchKeyword,
        view: View
    ) {
        // The Boolean that clearListener returns is discarded here.
        clearListener(position, keyword)
    }

    fun onBind(
        position: Int,
        data: SearchKeyword,
        keywordClickListener: (Int, SearchKeyword) -> Unit,
        clearListener: (Int, SearchKeyword) -> Boolean
    ) {
        binding.run {
            // position is captured when the row is bound, so callbacks report that value until
            // onBind runs again for this holder.
            vgRoot.setOnSafeClick { view ->
                onKeywordClick(
                    keywordClickListener,
                    position,
                    data,
                    view
                )
            }
            tvKeyword.text = data.keyword
            productSearchDeleteItemBtn.setOnSafeClick { view ->
                onClearClick(
                    clearListener,
                    position,
                    data,
                    view
                )
            }
        }
    }
}
