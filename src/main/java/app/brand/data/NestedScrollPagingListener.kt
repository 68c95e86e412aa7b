/*
 * Pages a RecyclerView placed inside a NestedScrollView by watching the outer view's scroll
 * changes. A request goes out when the outer view has reached its bottom while scrolling down and
 * the last visible position is the last loaded model; onLoadData then gets modelList.size. The
 * modelList reference is kept and its size is read on each call, so fetched items must be added to
 * that list, and its growth re-arms requests. When the size equals allItemCount,
 * onCompletedLoading is called once and later scrolls are ignored.
 */
package app.brand.data

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.manager.WrapContentStaggeredGridLayoutManager

abstract class NestedScrollPagingListener(
    private val recyclerView: RecyclerView,
    private val allItemCount: Int,
    private val modelList: List<Any>
) :
    NestedScrollView.OnScrollChangeListener {

    /**
     * Set on completion; the early return below then keeps onCompletedLoading to a single call.
     */
    private var completedFlag = false
    
    // 다음 페이지를 요청할 수 있는가?
    private var requestFlag: Boolean = true
    /**
     * Largest modelList size seen; growth past it re-arms requestFlag, allowing one request per
     * page.
     */
    private var modelListSizeTmp: Int = 0

    abstract fun onLoadData(lastVisibleItemPosition: Int)
    abstract fun onCompletedLoading()

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (completedFlag) return

        val layoutManager = recyclerView.layoutManager ?: return

        if (modelListSizeTmp < modelList.size) {
            modelListSizeTmp = modelList.size
            requestFlag = true
        }

        when {
            // Layout managers are matched by exact simple class name, so a subclass with another
            // name reaches neither branch and no paging happens.
            layoutManager.javaClass.simpleName == LinearLayoutManager::class.java.simpleName || layoutManager.javaClass.simpleName == WrapContentLinearLayoutManager::class.java.simpleName -> {
                val lastLoadedItemPosition =
                    (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // The view counts as at the bottom when scrollY reaches the last child's height
                // minus the scroll view's height and the scroll is downward; for example, 3000 px
                // of content in a 1000 px view needs scrollY >= 2000.
                val scrolledToBottom: Boolean = (scrollY >= v.getChildAt(v.childCount - 1)
                    .let { it.measuredHeight - v.measuredHeight } && scrollY > oldScrollY)

                when {
                    modelList.size == allItemCount -> {
                        onCompletedLoading()
                        requestFlag = false
                        completedFlag = true
                    }
                    requestFlag && scrolledToBottom -> {
                        // With 20 models, position 19 calls onLoadData(20); requestFlag then stays
                        // false until the list grows.
                        if (modelList.size == (lastLoadedItemPosition + 1)) {
                            onLoadData(lastLoadedItemPosition + 1)
                            requestFlag = false
                        }
                    }
                }
            }
            layoutManager.javaClass.simpleName == StaggeredGridLayoutManager::class.java.simpleName || layoutManager.javaClass.simpleName == GridLayoutManager::class.java.simpleName || layoutManager.javaClass.simpleName == WrapContentGridLayoutManager::class.java.simpleName || layoutManager.javaClass.simpleName == WrapContentStaggeredGridLayoutManager::class.java.simpleName -> {

                // Grids use the last partly visible position, unlike the completely visible one
                // used in the linear branch.
                var lastVisibleItemPositions = 0

                if (layoutManager is StaggeredGridLayoutManager) {
                    lastVisibleItemPositions = findMaxValue(
                        layoutManager.findLastVisibleItemPositions(
                            null
                        )
                    )
                } else
                    lastVisibleItemPositions = (layoutManager as GridLayoutManager)
                        .findLastVisibleItemPosition()

                val scrolledToBottom: Boolean = (scrollY >= v.getChildAt(v.childCount - 1)
                    .let { it.measuredHeight - v.measuredHeight } && scrollY > oldScrollY)

                when {
                    modelList.size == allItemCount -> {
                        onCompletedLoading()
                        requestFlag = false
                        completedFlag = true
                    }
                    requestFlag && scrolledToBottom -> {
                        if (modelList.size == (lastVisibleItemPositions + 1)) {
                            onLoadData(lastVisibleItemPositions + 1)
                            requestFlag = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the largest entry, or 0 for an empty array; for example, [7, 9, 8] gives 9.
     */
    private fun findMaxValue(arr: IntArray): Int {
        var maxValue = 0

        for (i in arr.indices) {
            maxValue = if (i == 0) {
                arr[i]
            } else {
                if (arr[i] > maxValue) {
                    arr[i]
                } else {
                    maxValue
                }
            }
        }
        return maxValue
    }
}
