/*
 * Binds one recommended product to an inflated row. It stores the row's position on the item,
 * feeds the item and Glide into the data binding, wires a click to send a RecommendAction, and
 * fills the price view.
 */
package recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.RecommendItemBinding as ProductItemBinding
import app.presenter.ProductDetailView
import com.bumptech.glide.RequestManager
import ui.recommend.RecommendUiState
import viewutils.setOnSafeClick

class RecommendViewHolder(
    private val binding: ProductItemBinding,
    private val glide: RequestManager
) : RecyclerView.ViewHolder(binding.root) {

  fun binding(recommend: RecommendUiState,
              position: Int,
              onClickFunc: (ProductDetailView.ViewAction) -> Unit) {
    // Writes the adapter position into the shared item object, so the stored value changes
    // whenever the same item is bound at another position.
    recommend.selectedIndex = position;
    binding.recommend = recommend
    binding.glide = glide;

    binding.root.setOnSafeClick {
        onClickFunc(ProductDetailView.ViewAction.RecommendAction(recommend))
    }

    // A missing discount rate is shown as 0.
    binding.priceLayout.setPrice(recommend.salesPrice, recommend.discountRate ?: 0)
  }

  companion object {
    fun create(parent: ViewGroup, glide: RequestManager): RecommendViewHolder {
      val binding =
          ProductItemBinding.bind(
              LayoutInflater.from(parent.context)
                  .inflate(R.layout.recommend_item, parent, false))

      return RecommendViewHolder(binding, glide)
    }
  }
}
