/*
 * Builds and binds the horizontal recommendation row. create inflates the layout, makes one
 * RecommendAdapter and attaches it with a horizontal layout manager. bind then pushes each new
 * list into that same adapter.
 */
package recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecommendProductBinding
import app.presenter.ProductDetailView
import com.bumptech.glide.RequestManager
import ui.recommend.RecommendUiState

/**
 * The product detail's recommendation row: a horizontal list of RecommendAdapter items.
 */
class ProductRecommendViewHolder(
    private val binding: RecommendProductBinding,
    private val adapter: RecommendAdapter,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only the adapter's data is replaced, so a recycled holder keeps the adapter and layout
     * manager set up in create.
     */
    fun bind(recommend: List<RecommendUiState>) {
        adapter.setData(recommend)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            onClickFunc: (ProductDetailView.ViewAction) -> Unit,
        ): ProductRecommendViewHolder {
            // attachToParent is false because RecyclerView attaches the holder's view itself.
            val binding = RecommendProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Item taps go straight to onClickFunc, which is handed to the adapter.
            val adapter = RecommendAdapter.create(glide, onClickFunc)
            binding.recommendProductRv.layoutManager =
                LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recommendProductRv.adapter = adapter
            return ProductRecommendViewHolder(binding, adapter)
        }
    }
}
