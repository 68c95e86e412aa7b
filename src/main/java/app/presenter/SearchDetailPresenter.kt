/*
 * Keeps in-memory state for search detail screens: the keyword, the overall result, per-category
 * results for products, tags, brands, reviews and events, product filter settings and
 * recommendations. Other components write through the save methods, which replace a category, and
 * through the addMore methods, which append a page to it, and they read back through the getters.
 * On construction the presenter registers on the event bus. update() then patches cached items
 * when another sender broadcasts tag counts, product likes, review likes or review removals.
 * removeObserver() detaches it, and four other tags, from the bus.
 */
package app.presenter

import app.base.BasePresenter
import app.search.BrandSearchStore
import app.search.ProductSearchDetailPresenter
import app.search.SearchDataStore
import app.search.SearchEventDetailView
import app.search.SearchProductDataStore
import app.search.SearchReviewDetailView
import app.search.SearchTagDetailView

import com.evvivan.manager.EventBus as BrandEventBus
import com.evvivan.model.BrandSearch
import com.evvivan.model.EventSearch
import com.evvivan.model.FilterData
import com.evvivan.model.Product
import com.evvivan.model.ReviewSearch
import com.evvivan.model.SearchDetailBrand
import com.evvivan.model.SearchDetailEvent
import com.evvivan.model.SearchDetailProduct
import com.evvivan.model.SearchDetailReview
import com.evvivan.model.SearchDetailSub
import com.evvivan.model.SearchDetailTag
import com.evvivan.model.SearchRecommend
import com.evvivan.model.filter.FilterModel
import com.evvivan.model.review.ReviewFlagData
import com.evvivan.model.review.ReviewRemoveData
import com.evvivan.model.tag.Tag

import java.util.Observable
import java.util.Observer

class SearchDetailPresenter : BasePresenter<CommonView>(), ErrorPresenter, Observer,
    SearchDataStore, SearchProductDataStore, SearchTagDetailView, BrandSearchStore,
    SearchReviewDetailView, SearchEventDetailView {

    /**
     * Key under which this presenter registers on the event bus; it is also compared with each
     * event's sender.
     */
    private val tag = "SearchDetailPresenter"
    private var keyword = ""
    /**
     * Cached results start as empty model objects, so the getters below return non-null values
     * before anything is saved.
     */
    private var detailData = SearchDetailSub()
    private var detailProduct = SearchDetailProduct()
    private var detailTag = SearchDetailTag()
    private var detailBrand = SearchDetailBrand()
    private var detailReview = SearchDetailReview()
    private var detailEvent = SearchDetailEvent()
    private var productFilterData = FilterData()
    private var productTodayDelivery = false
    private var productFilterOptions = ArrayList<FilterModel>()
    private var recommendData = SearchRecommend()

    /**
     * The tag is cleared before this instance is added under it, so a later presenter replaces an
     * earlier one on the bus rather than joining it.
     */
    init {
        BrandEventBus.removeObserver(tag)
        BrandEventBus.addObserver(tag, this)
    }

    /**
     * Getters hand out the live cached objects and lists. Callers that mutate them change this
     * presenter's state directly.
     */
    override fun getDetailData(): SearchDetailSub {
        return detailData
    }
    override fun getDetailKeyword(): String {
        return keyword
    }
    override fun getDetailProduct(): SearchDetailProduct {
        return detailProduct
    }
    override fun getDetailProductFilterData(): FilterData {
        return productFilterData
    }
    override fun getDetailProductTodayDelivery(): Boolean {
        return productTodayDelivery
    }
    override fun getDetailProductFilterOptions(): ArrayList<FilterModel> {
        return productFilterOptions
    }
    override fun getDetailTag(): SearchDetailTag {
        return detailTag
    }
    override fun getDetailBrand(): SearchDetailBrand {
        return detailBrand
    }
    override fun getDetailReview(): SearchDetailReview {
        return detailReview
    }
    override fun getDetailEvent(): SearchDetailEvent {
        return detailEvent
    }
    override fun getRecommendData(): SearchRecommend {
        return recommendData
    }
    /**
     * Recommendation getters return whatever list recommendData currently holds for that category,
     * which may be null.
     */
    override fun getRecommendProduct(): ArrayList<Product>? {
        return recommendData.productList
    }
    override fun getRecommendTag(): ArrayList<Tag>? {
        return recommendData.tagList
    }
    override fun getRecommendBrand(): ArrayList<BrandSearch>? {
        return recommendData.brandList
    }
    override fun getRecommendReview(): ArrayList<ReviewSearch>? {
        return recommendData.reviewList
    }
    override fun getRecommendEvent(): ArrayList<EventSearch>? {
        return recommendData.eventList
    }


    override fun saveDetailData(detailSub: SearchDetailSub) {
        this.detailData = detailSub
    }
    /**
     * Appends the productList of more.deepCopy() rather than of more itself. The tag, brand,
     * review and event versions below append the incoming lists directly.
     */
    override fun addMoreProduct(more: SearchDetailProduct) {
        val copyMore = more.deepCopy()
        (detailProduct.productList).addAll(copyMore.productList)
    }
    /**
     * Stores the result of deepCopy() instead of the argument, while the other category savers
     * keep the caller's object.
     */
    override fun saveDetailProduct(detail: SearchDetailProduct) {
        this.detailProduct = detail.deepCopy()
    }
    override fun addMoreTag(more: SearchDetailTag) {
        (detailTag.tagList).addAll(more.tagList)
    }
    override fun saveDetailTag(detail: SearchDetailTag) {
        this.detailTag = detail
    }
    override fun addMoreBrand(more: SearchDetailBrand) {
        (detailBrand.brandList).addAll(more.brandList)
    }
    override fun saveDetailBrand(detail: SearchDetailBrand) {
        this.detailBrand = detail
    }
    override fun addMoreReview(more: SearchDetailReview) {
        (detailReview.reviewList).addAll(more.reviewList)
    }
    override fun saveDetailReview(detail: SearchDetailReview) {
        this.detailReview = detail
    }
    override fun addMoreEvent(more: SearchDetailEvent) {
        (detailEvent.eventList).addAll(more.eventList)
    }
    override fun saveDetailEvent(detail: SearchDetailEvent) {
        this.detailEvent = detail
    }
    override fun saveDetailProductTodayDelivery(delivery: Boolean) {
        this.productTodayDelivery = delivery
    }
    override fun saveDetailProductFilterData(filterData: FilterData) {
        this.productFilterData = filterData
    }
    override fun saveDetailProductFilterOptions(filterOptions: ArrayList<FilterModel>) {
        this.productFilterOptions = filterOptions
    }
    override fun saveDetailKeyword(keyword: String) {
        this.keyword = keyword
    }
    /**
     * Merges rather than replaces: each category list overwrites the cached one only when it is
     * non-null and non-empty. For example, a response with three tags and an empty product list
     * updates tagList and keeps the earlier productList.
     */
    override fun saveRecommendData(recommend: SearchRecommend) {
        if (!recommend.popularList.isNullOrEmpty()) {
            recommendData.popularList = recommend.popularList
        }
        if (!recommend.productList.isNullOrEmpty()) {
            recommendData.productList = recommend.productList
        }
        if (!recommend.tagList.isNullOrEmpty()) {
            recommendData.tagList = recommend.tagList
        }
        if (!recommend.brandList.isNullOrEmpty()) {
            recommendData.brandList = recommend.brandList
        }
        if (!recommend.reviewList.isNullOrEmpty()) {
            recommendData.reviewList = recommend.reviewList
        }
        if (!recommend.eventList.isNullOrEmpty()) {
            recommendData.eventList = recommend.eventList
        }
    }
    /**
     * The per-category savers overwrite without any check, so an empty list here does replace the
     * cached category, unlike in saveRecommendData.
     */
    override fun saveRecommendProduct(recommend: ArrayList<Product>) {
        recommendData.productList = recommend
    }
    override fun saveRecommendTag(recommend: ArrayList<Tag>) {
        recommendData.tagList = recommend
    }
    override fun saveRecommendBrand(recommend: ArrayList<BrandSearch>) {
        recommendData.brandList = recommend
    }
    override fun saveRecommendReview(recommend: ArrayList<ReviewSearch>) {
        recommendData.reviewList = recommend
    }
    override fun saveRecommendEvent(recommend: ArrayList<EventSearch>) {
        recommendData.eventList = recommend
    }

    /**
     * Detaches this presenter's own tag and four more tags given as string literals, so one call
     * clears all five registrations.
     */
    fun removeObserver() {
        BrandEventBus.removeObserver(tag)
        BrandEventBus.removeObserver("TotalSearchDetailPresenter")
        BrandEventBus.removeObserver("ProductSearchDetailPresenter")
        BrandEventBus.removeObserver("TagSearchPresenter")
        BrandEventBus.removeObserver("ReviewSearchDetailPresenter")
    }

    /**
     * Copies the new news and views counts into the first tag with a matching id in each of three
     * caches: the overall result's tags, the tag page and the recommended tags. A cache without
     * that id is left unchanged.
     */
    private fun updateTagLike(tagId: Int, news: Int, views: Int) {
        detailData.tagList?.tagList?.firstOrNull { it.tagId == tagId }?.let {
            it.news = news
            it.views = views
        }
        detailTag.tagList.firstOrNull { it.tagId == tagId }?.let {
            it.news = news
            it.views = views
        }
        recommendData.tagList?.firstOrNull { it.tagId == tagId }?.let {
            it.news = news
            it.views = views
        }
    }

    /**
     * Only the product detail list is updated; recommended products keep their old like state.
     */
    private fun updateProductLike(productId: Int, likeFlag: Int, likeCount: Int) {

        detailProduct.productList?.firstOrNull { it.id == productId }?.let {
            it.likeFlag = likeFlag
            it.likeCount = likeCount
        }
    }
    /**
     * Flag 0 sets likeFlag to 0 and lowers likeCount by one, clamped at zero (0 becomes -1, then
     * 0). Flag 1 sets likeFlag to 1 and raises the count (4 becomes 5). Any other flag changes
     * nothing. Both the overall result's reviews and the review page are updated, first match
     * only.
     */
    private fun updateReviewLike(reviewId : Int, flag: Int){
        if (flag == 0) {
            detailData.reviewList?.reviewList?.firstOrNull { it.reviewId == reviewId }
                ?.also{
                    it.likeFlag = 0
                    it.likeCount = it.likeCount?.minus(1)
                    // Elvis binds tighter than <, so this reads as (likeCount ?: 0) < 0.
                    if (it.likeCount ?: 0 < 0) {
                        it.likeCount = 0
                    }
                }
            detailReview.reviewList?.firstOrNull{it.reviewId == reviewId}
                ?.also{
                    it.likeFlag = 0
                    it.likeCount = it.likeCount?.minus(1) ?: 0
                    if (it.likeCount ?: 0 < 0) {
                        it.likeCount = 0
                    }
                }
        } else if (flag == 1) {
            detailData.reviewList?.reviewList?.firstOrNull { it.reviewId == reviewId }
                ?.also{
                    it.likeFlag = 1
                    it.likeCount = it.likeCount?.plus(1) ?: 0
                }
            detailReview.reviewList?.firstOrNull { it.reviewId == reviewId }
                ?.also{
                    it.likeFlag = 1
                    it.likeCount = it.likeCount?.plus(1) ?: 0
                }
        }
    }

    /**
     * Arguments that are not ObservableData are dropped. The event type then picks which cache to
     * patch, and unlisted types are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        var data = arg as? BrandEventBus.ObservableData ?: return
        // Events sent by this presenter itself are ignored
        if (data.fromSent != tag) {
            when(data.type) {
                BrandEventBus.EventType.TAG_COUNT -> {
                    // A payload of the wrong type returns from update entirely, not just from this
                    // branch.
                    val tagData = data.data as? Tag ?: return
                    updateTagLike(tagData.tagId, tagData.news, tagData.views)
                }
                BrandEventBus.EventType.PRODUCT -> {
                    // Product events from ProductSearchDetailPresenter are skipped as well, on top
                    // of this presenter's own.
                    if (data.fromSent != ProductSearchDetailPresenter.TAG) {
                        val product = data.data as? Product ?: return
                        updateProductLike(product.id, product.likeFlag, product.likeCount)
                    }
                }
                BrandEventBus.EventType.PRODUCT_REVIEW -> {
                    (data.data as? ReviewRemoveData)?.also { removeData ->
                        detailData.reviewList?.reviewList?.apply {
                            // Every review with the removed id is filtered out. The same list
                            // instance is then cleared and refilled, so anyone holding that list
                            // from the getters sees the removal.
                            val remaining = this.filter {
                                it.reviewId != removeData.reviewId
                            }
                            this.clear()
                            this.addAll(remaining)

                        }
                        // Repeats the removal on the review page list.
                        detailReview.reviewList.apply {
                            val remaining = this.filter {
                                it.reviewId != removeData.reviewId
                            }
                            this.clear()
                            this.addAll(remaining)
                        }
                    }
                }
                BrandEventBus.EventType.REVIEW_LIKE -> {
                    // This local data shadows the event wrapper from here on, and only the flag
                    // payload is used.
                    val data = data.data as? ReviewFlagData ?: return
                    updateReviewLike(data.reviewId, data.reviewFlag)
                }
                else -> {}
            }
        }
    }
}
