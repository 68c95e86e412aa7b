/*
 * Shows recommended products in a RecyclerView. setData swaps in a new list, and each row is
 * inflated by RecommendViewHolder with the shared Glide request manager. Binding hands each row
 * its item, its position and the click callback.
 */
package recommend

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.presenter.ProductDetailView
import com.bumptech.glide.RequestManager
import ui.recommend.RecommendUiState

class RecommendAdapter(
    private val glide: RequestManager,
    private val onClickFunc: (ProductDetailView.ViewAction) -> Unit
    ) : RecyclerView.Adapter<RecommendViewHolder>() {
  private var items = listOf<RecommendUiState>()
  override fun getItemCount(): Int = items.size

  fun setData(data: List<RecommendUiState>) {
    // Replaces the whole list and redraws every row with no per-item diff, so callers must pass
    // the complete list each time.
    items = data;
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
    holder.binding(items[position], position, onClickFunc)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
    return RecommendViewHolder.create(parent, glide)
  }

    companion object {
        fun create(glide: RequestManager,
                   onClickFunc: (ProductDetailView.ViewAction) -> Unit): RecommendAdapter {
            return RecommendAdapter(glide, onClickFunc)
        }
    }
}
