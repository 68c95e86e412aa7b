/*
 * Maps one ReviewUiState onto a ReviewItemView, which is the holder's whole item view. onBind
 * converts the review fields into the widget's nested UiState and picks the like state by whether
 * the review is the user's own. It then installs the item and like click handlers taken from the
 * same state, so each rebind replaces the earlier handlers.
 */
package product.detail.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.view.widget.review.ReviewInfoView.UiState as InfoUiState
import com.evvivan.view.widget.review.ReviewItemView
import com.evvivan.view.widget.review.ReviewItemView.UiState as ItemUiState
import com.evvivan.view.widget.review.ReviewLikeView
import product.detail.ReviewUiState

class ReviewViewHolder(
    private val ui: ReviewItemView
) : RecyclerView.ViewHolder(ui) {

    companion object {
        fun create(parent: ViewGroup): ReviewViewHolder {
            return ReviewViewHolder(ui = ReviewItemView(parent.context))
        }
    }

    fun onBind(uiState: ReviewUiState, position: Int) {
        ui.setState(
            ItemUiState(
                infoUiState = InfoUiState(
                    account = uiState.account,
                    date = uiState.date,
                    rate = uiState.rate,
                    option = uiState.productOption,
                ),
                criterion = uiState.criterion.map {
                    ItemUiState.Criterion(title = it.title, contents = it.contents)
                },
                contents = uiState.contents,
                imgUrlList = uiState.imgUrls,
                likeUiState = if(uiState.isMine) {
                    ReviewLikeView.UiState.MyReview(count = uiState.likeCount)
                } else {
                    ReviewLikeView.UiState.AnotherReview(
                        count = uiState.likeCount,
                        isLike = uiState.isLike
                    )
                },
                isDividerVisible = uiState.checkDividerVisible(index = position)
            )
        )
        ui.clickItem = uiState.onReviewDetail
        // The click argument is ignored; the action comes from the bound state, so a click after a
        // rebind acts on the newly bound review.
        ui.clickLike = { _ ->
            uiState.onReviewLike()
        }
    }
}
