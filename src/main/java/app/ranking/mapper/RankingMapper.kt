/*
 * Copies ranking data from the HomeItem and Section models into two shapes. One public method
 * turns a single ranking product into a HomeItem.ProductItem. The other builds a RankingsWidget
 * tree, going from widget to sections to products to click data to click content, through nested
 * private mappers. Every list is mapped in order, so sizes and positions are kept, and an empty
 * list gives an empty result.
 */
package app.ranking.mapper

import app.analytics.FaContents
import app.brand.HomeItem
import app.brand.Section
import app.ranking2.ClickContent
import app.ranking2.ClickData
import app.ranking2.ItemList
import app.ranking2.RankingProduct
import app.ranking2.RankingSection
import app.ranking2.RankingsWidget

object RankingMapper {

    /**
     * The fields likeFlag, type, index and clickContent are not carried over, because ProductItem
     * has no place for them. Category entries keep only their id and name.
     */
    fun convertToHomeItemUiStateProduct(rankingItem: HomeItem.RankingList.RankingProduct): HomeItem.ProductItem {
        return HomeItem.ProductItem(
            id = rankingItem.id,
            name = rankingItem.name,
            imgUrl = rankingItem.imgUrl,
            brandId = rankingItem.brandId,
            brandName = rankingItem.brandName,
            isTodayDelivery = rankingItem.isTodayDelivery,
            categoryId = rankingItem.categoryId,
            categoryName = rankingItem.categoryName,
            productCategoryList = rankingItem.productCategoryList.map {
                HomeItem.ProductItem.ProductCategory(
                    id = it.id,
                    name = it.name
                )
            },
            isLike = rankingItem.isLike,
            clickLike = rankingItem.clickLike,
            originPrice = rankingItem.originPrice,
            salesPrice = rankingItem.salesPrice,
            discountRate = rankingItem.discountRate,
            clickData = HomeItem.HomeClickData2(
                id = rankingItem.clickData.id,
                widgetId = rankingItem.clickData.widgetId,
                content = rankingItem.clickData.content,
                isRecommend = rankingItem.clickData.isRecommend
            ),
        )
    }

    /**
     * The widget title comes from mainTitle. The sections come from items, one RankingSection for
     * each entry and in the same order.
     */
    fun convertToRankingWidget(ranking: Section.Ranking): RankingsWidget {
        return RankingsWidget(
            id = ranking.id,
            layoutType = ranking.layoutType,
            title = ranking.mainTitle,
            subTitle = ranking.subTitle,
            scrollOffset = ranking.scrollOffset,
            items = ranking.items.map { section ->
                convertToRankingSection(section)
            }
        )
    }

    /**
     * The section type is copied unchanged, and each product keeps its position in the list.
     */
    private fun convertToRankingSection(rankingList: HomeItem.RankingList): RankingSection {
        return RankingSection(
            type = rankingList.type,
            products = rankingList.rankingList.map { product ->
                convertToRankingProduct(product)
            }
        )
    }

    /**
     * Unlike the ProductItem conversion, this one keeps likeFlag, type, index and clickContent,
     * and it rebuilds the click data into the ranking2 types.
     */
    private fun convertToRankingProduct(item: HomeItem.RankingList.RankingProduct): RankingProduct {
        return RankingProduct(
            id = item.id,
            name = item.name,
            brandId = item.brandId,
            brandName = item.brandName,
            isTodayDelivery = item.isTodayDelivery,
            originPrice = item.originPrice,
            salesPrice = item.salesPrice,
            discountRate = item.discountRate,
            imgUrl = item.imgUrl,
            likeFlag = item.likeFlag,
            isLike = item.isLike,
            clickLike = item.clickLike,
            type = item.type,
            index = item.index,
            clickData = convertToClickData(item.clickData),
            clickContent = item.clickContent
        )

    }

    private fun convertToClickData(rankingClickData: HomeItem.RankingClickData): ClickData {
        return ClickData(
            id = rankingClickData.id,
            widgetId = rankingClickData.widgetId,
            content = convertToClickContent(rankingClickData.content),
            isRecommend = rankingClickData.isRecommend
        )
    }

    /**
     * There are three outcomes. Null contents give null. Contents with a null itemList give a
     * ClickContent whose itemList is null. Otherwise only the id and name of the item list are
     * kept.
     */
    private fun convertToClickContent(contents: FaContents?): ClickContent? {
        if (contents == null) return null

        return ClickContent(
            itemList = contents.itemList?.let {
                ItemList(
                    id = it.id,
                    name = it.name
                )
            }
        )
    }

}
