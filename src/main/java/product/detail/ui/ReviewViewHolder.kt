package product.detail.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.view.widget.review.ReviewInfoView.InfoUiState
import com.evvivan.view.widget.review.ReviewItemView
import com.evvivan.view.widget.review.ReviewItemView.ItemUiState
import com.evvivan.view.widget.review.ReviewLikeView
import product.detail.ReviewUiState

/**
 * The holder's root view is the ReviewItemView itself, built in code rather than inflated.
 */
class ReviewViewHolder(
    private val ui: ReviewItemView
) : RecyclerView.ViewHolder(ui) {

    companion object {
        fun create(parent: ViewGroup): ReviewViewHolder {
            return ReviewViewHolder(ui = ReviewItemView(parent.context))
        }
    }

    /**
     * The whole view state is rebuilt on every bind. The click handlers are replaced too, so a
     * recycled view calls the current review's callbacks, not the previous one's.
     */
    fun onBind(uiState: ReviewUiState, position: Int) {
        ui.setState(
            ItemUiState(
                itemInfoUiState = InfoUiState(
                    account = uiState.account,
                    date = uiState.date,
                    rate = uiState.rate,
                    productOption = uiState.productOption,
                ),
                criterionList = uiState.criterion.map {
                    ItemUiState.Criterion(title = it.title, contents = it.contents)
                },
                contents = uiState.contents,
                imgUrlList = uiState.imgUrls,
                likeUiState = if(uiState.isMine) {
                    // The user's own review shows only the count. Others also carry whether the
                    // user has liked them.
                    ReviewLikeView.UiState.MyReviewState(count = uiState.likeCount)
                } else {
                    ReviewLikeView.UiState.OtherReviewState(
                        count = uiState.likeCount,
                        isLike = uiState.isLike
                    )
                },
                visibleDivider = uiState.checkDividerVisible(position = position)
            )
        )
        ui.setClickItem(uiState.onReviewDetail)
        // The click argument is ignored. The review's own callback decides the like action.
        ui.setClickLike { _ ->
            uiState.onReviewLike()
        }
    }
}
