/*
 * Pages a RecyclerView from its own scroll events. It finds the last visible adapter position and,
 * when that position is the last item of modelList, calls onLoadData with modelList.size. The
 * modelList reference is kept and its size is read on each scroll, so new items must be added to
 * it, and its growth re-arms requests. Unlike the nested-scroll variant, there is no bottom or
 * direction check, and once the size equals allItemCount, onCompletedLoading is called again on
 * every scroll.
 */
package app.brand.data

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.manager.WrapContentStaggeredGridLayoutManager

abstract class RecyclerPagingListener(
    private val allItemCount: Int,
    private val modelList: List<*>
) :
    RecyclerView.OnScrollListener() {

    // 다음 페이지를 요청할 수 있는가?
    private var requestFlag: Boolean = true
    /**
     * Largest modelList size seen; a bigger size re-arms requestFlag, so one request goes out per
     * loaded page.
     */
    private var modelListSizeTmp: Int = 0
    
    abstract fun onLoadData(position: Int)
    abstract fun onCompletedLoading()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager ?: return
        if (modelListSizeTmp < modelList.size) {
            modelListSizeTmp = modelList.size
            requestFlag = true
        }

        when {
            // Layout managers are matched by exact simple class name; other subclasses fall
            // through and nothing happens.
            layoutManager.javaClass.simpleName == LinearLayoutManager::class.java.simpleName || layoutManager.javaClass.simpleName == WrapContentLinearLayoutManager::class.java.simpleName -> {
                val lastLoadedItemPosition =
                    (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                when {
                    // Completion is checked first, so a full list never triggers onLoadData; with
                    // allItemCount 0 and an empty list, it completes at once.
                    modelList.size == allItemCount -> {
                        onCompletedLoading()
                        requestFlag = false
                    }
                    requestFlag -> {
                        // Linear lists need the last item completely visible: 20 models and
                        // position 19 call onLoadData(20).
                        if (modelList.size == (lastLoadedItemPosition + 1)) {
                            onLoadData(lastLoadedItemPosition + 1)
                            requestFlag = false
                        }
                    }
                }
            }
            layoutManager.javaClass.simpleName == StaggeredGridLayoutManager::class.java.simpleName || layoutManager.javaClass.simpleName == GridLayoutManager::class.java.simpleName || layoutManager.javaClass.simpleName == WrapContentGridLayoutManager::class.java.simpleName || layoutManager.javaClass.simpleName == WrapContentStaggeredGridLayoutManager::class.java.simpleName -> {

                var lastVisibleItemPositions = 0

                // Each staggered span reports its own last position, so the largest is taken;
                // grids use the last partly visible position.
                if (layoutManager is StaggeredGridLayoutManager) {
                    lastVisibleItemPositions = findMaxValue(
                        layoutManager.findLastVisibleItemPositions(
                            null
                        )
                    )
                } else
                    lastVisibleItemPositions = (layoutManager as GridLayoutManager)
                        .findLastVisibleItemPosition()

                when {
                    modelList.size == allItemCount -> {
                        onCompletedLoading()
                        requestFlag = false
                    }
                    requestFlag -> {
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
     * Returns the largest entry, or 0 for an empty array.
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
