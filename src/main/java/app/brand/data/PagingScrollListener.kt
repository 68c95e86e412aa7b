/*
 * Pages a RecyclerView using isLastPage and itemSize, both fixed at construction, so each new page
 * state needs a new listener. On each scroll with isLastPage true it calls onCompletedLoading;
 * otherwise it calls onLoadData when the last visible position is itemSize - 1.
 */
package app.brand.data

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.manager.WrapContentLinearLayoutManager

abstract class PagingScrollListener(
    private val isLastPage: Boolean,
    private val itemSize: Int
) :
    RecyclerView.OnScrollListener() {
    // 다음 페이지를 요청할 수 있는가?
    private var requestFlag: Boolean = true
    private var modelListSizeTmp: Int = 0


    abstract fun onLoadData()
    abstract fun onCompletedLoading()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // itemSize never changes, so this raises requestFlag only on the first scroll when
        // itemSize > 0, and each instance requests at most once.
        if (modelListSizeTmp < itemSize) {
            modelListSizeTmp = itemSize
            requestFlag = true
        }

        val layoutManager = recyclerView.layoutManager ?: return
        var lastLoadedItemPosition = 0
        // Only the two WrapContent classes match by simple name; a plain LinearLayoutManager or
        // GridLayoutManager does nothing.
        when (layoutManager.javaClass.simpleName) {
            WrapContentGridLayoutManager::class.java.simpleName -> {
                if (isLastPage) {
                    onCompletedLoading()
                    requestFlag = false
                }
                lastLoadedItemPosition =
                    (layoutManager as GridLayoutManager).findLastVisibleItemPosition()

                if (createPrefetchPredicate().invoke(lastLoadedItemPosition)) {
                    onLoadData()
                    requestFlag = false
                }
            }
            WrapContentLinearLayoutManager::class.java.simpleName -> {
                if (isLastPage) {
                    onCompletedLoading()
                    requestFlag = false
                }
                lastLoadedItemPosition =
                    (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                if (createPrefetchPredicate().invoke(lastLoadedItemPosition)) {
                    onLoadData()
                    requestFlag = false
                }
            }
        }
    }

    /**
     * With itemSize 20, position 19 passes only if this is not the last page and no request has
     * been made yet.
     */
    private fun createPrefetchPredicate(): (position: Int) -> Boolean = { lastLoadedItemPosition: Int ->
        (!isLastPage && requestFlag && (itemSize == lastLoadedItemPosition + 1))
    }
}
