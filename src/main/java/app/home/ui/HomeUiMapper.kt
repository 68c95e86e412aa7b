/*
 * Turns home and sub-page entities into ordered lists of UI sections, mapping each widget kind to
 * its own section type and each entity item to a display item with click data. The two public
 * extension functions walk widgetList in order, derive a bottom padding position from each index,
 * and dispatch on the HomeSection subtype to a private widget builder, which maps its items
 * through per-item builders. Product, ranking, old ranking, time deal and link type 16 banner
 * items also carry tracking contents from buildTrackingData, keyed by banner type, widget id and
 * main title. The home conversion alone adds a menu section built from menuList, and the object
 * keeps no state between calls.
 */
package app.home.ui

import app.analytics.FaContents
import app.analytics.FaItemList
import app.analytics.RecommendSource
import app.analytics.ScreenSource
import app.brand.HomeItem
import app.brand.Section
import app.entity.HomeEntity
import app.entity.HomeSection
import app.entity.SubPageEntity
import app.format.DateTextUtils
import payment.BannerType
import payment.HeaderPosition
import payment.UiEvent
import com.evvivan.model.analytics.HomeClickData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.TimeUtils
import timber.log.Timber

internal object HomeUiMapper {

    /**
     * Builds the home screen list: one section per widget, in widget order, followed by one menu
     * section inserted near the top. Index 0 gets FIRST_ELSE, which the event and time deal
     * builders replace with their own padding types. The last index gets LAST and the rest get
     * DEFAULT.
     */
    fun HomeEntity.convertToHomeUiState(): List<Section> {
        val sectionList = mutableListOf<Section>()
        sectionList.apply {
            widgetList.forEachIndexed { index, widget ->
                val headerPosition = when(index) {
                    // The 0 branch is tested first, so a single-widget list gets FIRST_ELSE rather
                    // than LAST. With three widgets the positions are FIRST_ELSE, DEFAULT, LAST.
                    0 -> HeaderPosition.FIRST_ELSE
                    widgetList.lastIndex -> HeaderPosition.LAST
                    else -> HeaderPosition.DEFAULT
                }
                // Each branch adds exactly one section, so before the menu insert, section i comes
                // from widget i. Only the event branch passes index == 0, telling the event
                // section whether it heads the list.
                when(widget) {
                    is HomeSection.ProductSection -> add(toEventWidget(widget, headerPosition))
                    is HomeSection.BrandSection -> add(toImageWidget(widget, headerPosition))  // 블락 이미지 위젯
                    is HomeSection.EventSection -> add(toIconWidget(widget, headerPosition, index == 0)) // 아이콘 위젯
                    is HomeSection.BannerSection -> add(toBannerWidget(widget, headerPosition))  // 베너 위젯
                    is HomeSection.TimeDealSection ->  add(toTimeDealWidget(widget, headerPosition)) // 타임 딜 위젯
                    is HomeSection.OldRankingSection ->  add(toGridWidget(widget, headerPosition)) // 오래된 랭킹 위젯
                    is HomeSection.RankingSection ->  {
                        // Debug logging only; it does not change the produced section.
                        Timber.d("WidgetEntity.Ranking widget.id = " + widget.id)
                        add(toRankingWidget(widget, headerPosition)) // 랭킹 위젯
                    }
                }
            }

            // One menu item per menu entry, in the same order. An empty menuList still yields a
            // Menu section, just with no items.
            val menuButtonList = menuList.map {
                toMenuItem(it)
            }

            // Inserting at index 1 puts the menu right after the first widget. An empty widgetList
            // puts the menu at index 0 instead. A list with one widget puts the menu last.
            add(minOf(1, sectionList.size), Section.Menu(
                id = 0,
                layoutType = 0,
                items = menuButtonList,
                bottomPaddingType = HeaderPosition.MENU,
                mainTitle = "",
            ))
        }

        // The mutable list is returned through the read-only List type, with the menu already
        // placed.
        return sectionList
    }

    /**
     * Builds a sub-page list with exactly one section per widget and no menu. Unlike the home
     * path, index 0 maps to DEFAULT, so the FIRST_EVENT and TIME_DEAL substitutions never fire
     * here. A single widget also gets DEFAULT rather than LAST, because the 0 branch wins. Three
     * widgets give DEFAULT, DEFAULT, LAST.
     */
    fun SubPageEntity.convertToSubPageUiState(): List<Section> {
        return widgetList.mapIndexed { index, widgetEntity ->
            val headerPosition = when(index) {
                0 -> HeaderPosition.DEFAULT
                widgetList.lastIndex -> HeaderPosition.LAST
                else -> HeaderPosition.DEFAULT
            }

            // Used as an expression, so each widget yields the section returned by its builder,
            // and the output size equals widgetList size.
            when (widgetEntity) {
                is HomeSection.ProductSection -> toEventWidget(widgetEntity, headerPosition)
                is HomeSection.BrandSection -> toImageWidget(widgetEntity, headerPosition)  // 블락 이미지 위젯
                is HomeSection.EventSection -> toIconWidget(widgetEntity, headerPosition, index == 0)
                is HomeSection.BannerSection -> toBannerWidget(widgetEntity, headerPosition)
                is HomeSection.TimeDealSection -> toTimeDealWidget(widgetEntity, headerPosition)
                is HomeSection.OldRankingSection -> toGridWidget(widgetEntity, headerPosition)
                is HomeSection.RankingSection -> toRankingWidget(widgetEntity, headerPosition)
            }
        }
    }

    /**
     * Menu click data uses 0 as its widget id. The click callback receives a zero-based position
     * and reports it one-based as text, so position 0 is logged as "1", together with the menu
     * title.
     */
    private fun toMenuItem(menu: HomeEntity.Menu) = HomeItem.MenuItem(
        id = menu.id,
        clickData = HomeItem.LinkTypeClickData(menu.id, 0, linkType = menu.linkType, linkUrl =  menu.linkUrl),
        name = menu.title,
        imageUrl = menu.imageUrl,
        clickMenu = {
            AnalyticsUtils.clickHome(HomeClickData.Menu(
                position = (it + 1).toString(),
                title = menu.title
            ))
        }
    )

    /**
     * Every banner item gets the widget id and main title, so any link type 16 item can build its
     * tracking data. The section starts at scroll position 0.
     */
    private fun toBannerWidget(widget: HomeSection.BannerSection, headerPosition: HeaderPosition): Section.Banner {
        val list = widget.itemList.map { item ->
            toBannerItem(item, widget.id, widget.mainTitle)
        }

        return Section.Banner(
            id = widget.id,
            layoutType = widget.layoutType,
            items = list,
            bottomPaddingType = headerPosition,
            mainTitle = widget.mainTitle,
            subTitle = widget.subTitle,
            currentPosition = 0
        )
    }

    /**
     * Brand items carry only the item and widget ids in their click data, with no tracking
     * contents.
     */
    private fun toImageWidget(
        widget: HomeSection.BrandSection,
        headerPosition: HeaderPosition
    ): Section.Brand {
        val list = widget.itemList.map { item ->
            toImageItem(item, widget.id)
        }

        return Section.Brand(
            id = widget.id,
            layoutType = widget.layoutType,
            items = list,
            bottomPaddingType = headerPosition,
            mainTitle = widget.mainTitle,
            subTitle = widget.subTitle,
            currentPosition = 0,
        )
    }

    /**
     * A home list that starts with this widget turns FIRST_ELSE into FIRST_EVENT, while other
     * positions pass through unchanged. isFirst is tracked separately, so on a sub-page it can be
     * true even though the padding stays DEFAULT.
     */
    private fun toIconWidget(
        widget: HomeSection.EventSection,
        headerPosition: HeaderPosition,
        isFirst: Boolean
    ): Section.Event {
        val itemList = widget.itemList.map { item ->
            toIconItem(item, widget.id)
        }
        return Section.Event(
            id = widget.id,
            layoutType = widget.layoutType,
            items = itemList,
            bottomPaddingType = if (headerPosition == HeaderPosition.FIRST_ELSE) {
                HeaderPosition.FIRST_EVENT
            } else {
                headerPosition
            },
            mainTitle = widget.mainTitle,
            subTitle = widget.subTitle,
            currentPosition = 0,
            isEventWidgetFirst = isFirst
        )
    }

    /**
     * Each ranking group in the widget becomes one RankingList, in group order. The section starts
     * with scroll offset 0.
     */
    private fun toRankingWidget(
        widget: HomeSection.RankingSection,
        headerPosition: HeaderPosition,
    ): Section.Ranking {
        val list = widget.itemList.map { item ->
            toRankingSection(item, widget.id, widget.mainTitle)
        }

        return Section.Ranking(
            id = widget.id,
            layoutType = widget.layoutType,
            items = list,
            bottomPaddingType = headerPosition,
            mainTitle = widget.mainTitle,
            subTitle = widget.subTitle,
            scrollOffset = 0
        )
    }

    /**
     * The banner item keeps linkType and linkUrl both at top level and inside its click data.
     */
    private fun toBannerItem(
        item: HomeSection.BannerSection.BannerItem,
        widgetId: Int,
        mainTitle: String
    ): HomeItem.BannerItem {
        return HomeItem.BannerItem(
            id = item.id,
            "",
            title = item.title,
            // only link type 16 carries widget tracking data
            clickData = HomeItem.LinkTypeClickData(item.id, widgetId, if (item.linkType == 16) {
                // Banner tracking is tagged BANNER and named by the widget's main title rather
                // than the item title.
                buildTrackingData(BannerType.BANNER, widgetId, mainTitle)
            } else {
                null
            }, item.linkType, item.linkUrl),
            contents = item.contents,
            linkType = item.linkType,
            linkUrl = item.linkUrl,
            width = item.width,
            height = item.height,
            imgUrl = item.imgUrl,
        )
    }

    /**
     * The positional empty string fills the second constructor parameter, as it also does for
     * banner and event items.
     */
    private fun toImageItem(
        item: HomeSection.BrandSection.BrandItem,
        widgetId: Int,
    ): HomeItem.BrandItem {
        return HomeItem.BrandItem(
            id = item.id,
            "",
            title = item.title,
            clickData = HomeItem.HomeClickData2(item.id, widgetId),
            width = item.width,
            height = item.height,
            imgUrl = item.url,
            contents = item.contents,
        )
    }

    private fun toIconItem(
        item: HomeSection.EventSection.EventItem,
        widgetId: Int,
    ): HomeItem.EventItem {
        return HomeItem.EventItem(
            id = item.id,
            "",
            clickData = HomeItem.HomeClickData2(item.id, widgetId),
            imgUrl = item.imgUrl,
            width = item.width,
            height = item.height,
        )
    }

    /**
     * The RankingList id is the widget id, not a group id, so every group from one widget shares
     * it. The group type is used as both name and type. Product indexes restart at 0 in each
     * group.
     */
    private fun toRankingSection(
        item: HomeSection.RankingSection.RankingGroup,
        widgetId: Int,
        mainTitle: String
    ): HomeItem.RankingList {
        return HomeItem.RankingList(
            id = widgetId,
            name = item.type,
            type = item.type,
            rankingList = item.productList.mapIndexed { index, product ->
                toRankingProduct(product, index, item.type, widgetId, mainTitle)
            },
        )
    }

    /**
     * Flags are turned into booleans by comparing with 1: isTodayDelivery 1 gives true, and 0 or 2
     * give false. The raw likeFlag is kept next to the derived isLike.
     */
    private fun toRankingProduct(
        item: HomeSection.RankingSection.RankingGroup.RankingProduct,
        index: Int,
        type: String,
        widgetId: Int,
        mainTitle: String
    ): HomeItem.RankingList.RankingProduct {
        return HomeItem.RankingList.RankingProduct(
            id = item.id,
            clickData = HomeItem.RankingClickData(item.id, widgetId, buildTrackingData(BannerType.RANKING, widgetId, mainTitle)),
            name = item.name,
            brandId = item.brandId,
            brandName = item.brandName,
            isTodayDelivery = item.isTodayDelivery == 1,
            imgUrl = item.imgUrl,
            originPrice = item.originPrice,
            discountRate = item.discountRate,
            salesPrice = item.salesPrice,
            likeFlag = item.likeFlag,
            categoryId = item.categoryId,
            categoryName = item.categoryName,
            type = type,
            index = index,
            isLike = item.likeFlag == 1,
            productCategoryList = item.productCategoryList.map { productCategory ->
                HomeItem.RankingList.RankingCategory(
                    id = productCategory.id,
                    name = productCategory.name
                )
            },
        )
    }

    /**
     * Items keep their list order, and each one's rank comes from its position in that list.
     */
    private fun toGridWidget(
        widget: HomeSection.OldRankingSection,
        headerPosition: HeaderPosition
    ): Section.OldRanking {
        val items = widget.itemList.mapIndexed { index, item ->
            toGridItem(item, index, widget.id, widget.mainTitle)
        }

        return Section.OldRanking(
            id = widget.id,
            layoutType = widget.layoutType,
            bottomPaddingType = headerPosition,
            items = items,
            mainTitle = widget.mainTitle,
            subTitle = widget.subTitle,
            currentPosition = 0,
        )
    }

    private fun toGridItem(
        item: HomeSection.OldRankingSection.OldRankingItem,
        index: Int,
        widgetId: Int,
        mainTitle: String
    ): HomeItem.OldRankingItem {
        return HomeItem.OldRankingItem(
            id = item.id,
            name = item.name,
            clickData = HomeItem.HomeClickData2(
                id = item.id,
                widgetId = widgetId,
                content = buildTrackingData(BannerType.OLD_RANKING, widgetId, mainTitle)
            ),
            imgUrl = item.imgUrl,
            status = item.status,
            ranking = index + 1
        )
    }

    /**
     * Copies id and name only.
     */
    private fun toProductCategory(
        item: HomeSection.ProductSection.ProductCategory
    ): HomeItem.ProductItem.ProductCategory {
        return HomeItem.ProductItem.ProductCategory(
            id = item.id,
            name = item.name,
        )
    }

    /**
     * The widget's recommend flag goes into every item's click data, next to PRODUCT tracking
     * contents. Store id and store name become brandId and brandName.
     */
    private fun toProductItem(
        item: HomeSection.ProductSection.ProductItem,
        widgetId: Int,
        mainTitle: String,
        productRecommend: Boolean,
    ): HomeItem.ProductItem {
        return HomeItem.ProductItem(
            id = item.id,
            name = item.name,
            clickData = HomeItem.HomeClickData2(item.id, widgetId, buildTrackingData(BannerType.PRODUCT, widgetId, mainTitle), productRecommend),
            brandId = item.storeId,
            brandName = item.storeName,
            isTodayDelivery = item.isTodayDelivery == 1,
            imgUrl = item.imgUrl,
            originPrice = item.originPrice,
            discountRate = item.discountRate,
            salesPrice = item.salesPrice,
            categoryId = item.categoryId,
            categoryName = item.categoryName,
            isLike = item.likeFlag == 1,
            productCategoryList = item.productCategoryList.map { productCategory ->
                toProductCategory(productCategory)
            }
        )
    }

    /**
     * A missing top image stays null, and the section is built without one.
     */
    private fun toTopImage(entity: HomeSection.ProductSection.ProductImage?): Section.Product.Image? {
        return if (entity != null) {
            Section.Product.Image(
                width = entity.width,
                height = entity.height,
                url = entity.url
            )
        } else {
            null
        }
    }

    /**
     * A non-null eventId becomes a MoreEvent that carries it, and a null eventId becomes
     * Unspecified. isProductRecommend goes both to the section and, through toProductItem, to each
     * item.
     */
    private fun toEventWidget(
        widget: HomeSection.ProductSection,
        headerPosition: HeaderPosition,
    ): Section.Product {
        return Section.Product(
            id = widget.id,
            layoutType = widget.layoutType,
            bottomPaddingType = headerPosition,
            items = widget.itemList.map { item ->
                toProductItem(item, widget.id, widget.mainTitle, widget.isProductRecommend)
            },
            mainTitle = widget.mainTitle,
            subTitle = widget.subTitle,
            eventType = widget.eventId?.let { UiEvent.MoreEvent(it) } ?: UiEvent.Unspecified,
            isProductRecommend = widget.isProductRecommend,
            buttonText = widget.buttonText,
            userName = widget.userName,
            topImage = toTopImage(widget.topImage),
            currentPosition = 0
        )
    }

    /**
     * Copies width, height and image URL into the UI image type.
     */
    private fun toTimeDealImage(image: HomeSection.TimeDealSection.TimeDealImage): HomeItem.TimeDealItem.TimeDealImage {
        return HomeItem.TimeDealItem.TimeDealImage(
            width = image.width,
            height = image.height,
            imgUrl = image.imgUrl
        )
    }

    /**
     * Time deal items map storeId and storeName to brand fields and turn isTodayDelivery into true
     * only for 1. Every item needs a non-null mobileTimeDealImg, because toTimeDealImage takes a
     * non-null image.
     */
    private fun toTimeDealItem(
        item: HomeSection.TimeDealSection.TimeDealItem,
        widgetId: Int,
        mainTitle: String
    ): HomeItem.TimeDealItem {
        return HomeItem.TimeDealItem(
            id = item.id,
            name = item.name,
            clickData = HomeItem.HomeClickData2(item.id, widgetId, buildTrackingData(BannerType.TIMEDEAL, widgetId, mainTitle)),
            no = item.no,
            linkType = item.linkType,
            couponId = item.couponId,
            brandId = item.storeId,
            brandName = item.storeName,
            salesStatus = item.salesStatus,
            isTodayDelivery = item.isTodayDelivery == 1,
            originPrice = item.originPrice,
            salesPrice = item.salesPrice,
            discountRate = item.discountRate,
            discountPrice = item.discountPrice,
            mobileTimeDealImg = toTimeDealImage(item.mobileTimeDealImg)
        )
    }

    /**
     * On the home list, a time deal at index 0 turns FIRST_ELSE into TIME_DEAL, and any other
     * position passes through.
     */
    private fun toTimeDealWidget(
        widget: HomeSection.TimeDealSection,
        headerPosition: HeaderPosition,
    ): Section.TimeDeal {
        return Section.TimeDeal(
            id = widget.id,
            layoutType = widget.layoutType,
            bottomPaddingType = if (headerPosition == HeaderPosition.FIRST_ELSE) HeaderPosition.TIME_DEAL else headerPosition,
            items = widget.itemList.map { item ->
                toTimeDealItem(item, widget.id, widget.mainTitle)
            },
            mainTitle = widget.mainTitle,
            subTitle = widget.subTitle,
            isUseCoupon = widget.isUseCoupon,
            exposureEndDate =  DateTextUtils.convertUtcStringToDate(widget.exposureEndDate) ?: TimeUtils.getCurrentUtcDate(),
            currentPosition = 0,
        )
    }

    /**
     * Builds one tracking entry: the id comes from a recommend-widget source made of the type
     * value and widget id, and the name comes from a screen-widget source made of the type value
     * and widget name. Both are turned into strings with toString.
     */
    private fun buildTrackingData(type: BannerType, widgetId: Int, widgetName: String) = FaContents(
        itemList = FaItemList(
            id = RecommendSource.RecommendWidget(type.value, widgetId).toString(),
            name = ScreenSource.ScreenWidget(type.value, widgetName).toString()
        )
    )
}
