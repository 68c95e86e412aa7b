/*
 * Requests more data when a linear list is scrolled down near its end, until the adapter holds
 * threshold items. loadingFlag blocks repeat requests: it is raised after each onLoadData and
 * cleared only once itemCount exceeds the largest count seen so far.
 */
package app.brand.data

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener constructor(
    private val threshold: Int,
    private val tagDetailLayoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    private var maxItemCount: Int = 0
    private var firstVisiblePosition: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var loadingFlag = true

    abstract fun onLoadData(position: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (dy < 0) return

        visibleItemCount = recyclerView.childCount
        totalItemCount = tagDetailLayoutManager.itemCount
        firstVisiblePosition = tagDetailLayoutManager.findFirstVisibleItemPosition()

        if (loadingFlag && totalItemCount > maxItemCount) {
            loadingFlag = false
            maxItemCount = totalItemCount
        }

        // 끝에서 4개 항목 이내로 스크롤되면 다음 데이터를 요청
        if (!loadingFlag && totalItemCount - visibleItemCount <= firstVisiblePosition + 4 && tagDetailLayoutManager.itemCount < threshold) {
            // Example: with 20 items, 5 on screen and first visible position 12, the check is 15
            // <= 16, so onLoadData(20) runs.
            onLoadData(totalItemCount)
            loadingFlag = true
        }
    }
}
