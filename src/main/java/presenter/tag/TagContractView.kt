package presenter.tag

import app.base.BaseView

/**
 * The tag tab screen as its presenter sees it.
 */
interface TagContractView : BaseView {

    val tagFollowingCount: Int

    fun showTagMoreBottomLayout()

    fun hideTagMoreBottomLayout()

    fun showTrendKeywordLayout()

    fun hideTrendKeywordLayout()

    fun updateTagFollowingCount(count: Int)

    fun updateRefreshFlag(value: Boolean)

    fun updateMoreApiFlag(value: Boolean)

    fun refresh()
}
