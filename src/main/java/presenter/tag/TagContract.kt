/*
 * Declares the tag screen's presenter contract: the trend and tab adapter views and models it
 * drives, plus calls to load the first tag page, follow a tag and load further pages.
 */
package presenter.tag

import app.adapter2.AdapterRefreshView
import app.adapter2.BrandLoadingView
import app.adapter2.TagMainView
import app.adapter2.TagTrendView
import app.base.BaseContract
import app.base.DataContractHost

interface TagContract : BaseContract, DataContractHost<TagContractListener>
{
    val tagTrendAdapterView: AdapterRefreshView

    val tagTrendAdapterModel: TagTrendView

    val tagTabAdapterView: BrandLoadingView

    val tagTabAdapterModel: TagMainView

    fun firstTagData(userKey: String, forceRefresh: Boolean = false)

    fun followingTag(uuid: String, userKey: String, tagId: Int)

    fun moreTagData(userKey: String, page: Int)

}
