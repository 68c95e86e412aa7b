/*
 * Converts network Widget models into the HomeSection entities used to show home screen sections.
 * The public extension convertToWidget picks a section kind from widgetType through
 * ItemType.findByType. It then sends each entry of the widget's itemList through the private
 * converter for that kind. Nullable source fields are mostly replaced with defaults such as empty
 * strings, 0, false or empty lists, so consumers get few nulls. The object holds no state, so its
 * methods can be called in any order.
 */
package app.widget.mapper

import app.entity.HomeSection
import app.entity.HomeSection.BannerSection
import app.entity.HomeSection.BannerSection.BannerItem
import app.entity.HomeSection.BrandSection
import app.entity.HomeSection.BrandSection.BrandItem
import app.entity.HomeSection.EventSection
import app.entity.HomeSection.EventSection.EventItem
import app.entity.HomeSection.ProductSection
import app.entity.HomeSection.ProductSection.ProductImage
import app.entity.HomeSection.ProductSection.ProductItem
import app.entity.HomeSection.RankingSection
import app.entity.HomeSection.RankingSection.RankingGroup
import app.entity.HomeSection.RankingSection.RankingGroup.RankingCategory
import app.entity.HomeSection.RankingSection.RankingGroup.RankingProduct
import app.entity.HomeSection.TimeDealSection
import app.entity.HomeSection.TimeDealSection.TimeDealItem
import app.entity.ItemType
import app.format.empty
import com.evvivan.model.Image
import com.evvivan.model.ProductCategory
import com.evvivan.model.SectionItem
import com.evvivan.model.TimeDealImage
import com.evvivan.model.Widget
import timber.log.Timber

object WidgetMapper {

  private fun toCategoryItem(data: ProductCategory) = ProductSection.ProductCategory(
    id = data.id, name = data.name
  )

  /**
   * A missing source image gives a 0x0 image with an empty URL instead of null, so every
   * TimeDealItem carries an image object.
   */
  private fun toTimeDealImage(data: TimeDealImage?): TimeDealSection.TimeDealImage {
    return data?.let {
      TimeDealSection.TimeDealImage(
        width = it.width, height = it.height, imgUrl = it.imgUrl
      )
    } ?: TimeDealSection.TimeDealImage(width = 0, height = 0, imgUrl = "")
  }

  private fun toBannerItem(data: SectionItem) = BannerItem(
    id = data.id,
    linkType = data.linkType,
    linkUrl = data.linkUrl.orEmpty(),
    title = data.title.orEmpty(),
    contents = data.contents.orEmpty(),
    width = data.width,
    height = data.height,
    imgUrl = data.imgUrl.orEmpty()
  )

  /**
   * Each of width, height and url prefers the nested image and falls back on its own to the item's
   * flat fields. For example, if image is present with width 300 but a null url, the result has
   * width 300 and takes its url from imgUrl, or "" if that is null too.
   */
  private fun toBrandItem(data: SectionItem) = BrandItem(
    id = data.id,
    width = data.image?.width ?: data.width,
    height = data.image?.height ?: data.height,
    url = data.image?.url ?: data.imgUrl.orEmpty(),
    title = data.title.orEmpty(),
    contents = data.contents.orEmpty()
  )

  private fun toEventItem(data: SectionItem) = EventItem(
    id = data.id,
    width = data.width,
    height = data.height,
    imgUrl = data.imgUrl.orEmpty()
  )

  /**
   * Unlike toTimeDealImage, an absent image stays null, so ProductSection.topImage can be null.
   */
  private fun toImageInfo(data: Image?): ProductImage? {
    return data?.let {
      ProductImage(
        width = it.width, height = it.height, url = it.url.orEmpty()
      )
    }
  }

  /**
   * A null categoryId becomes 0 and a null productCategoryList becomes an empty list. Prices,
   * store id and likeFlag are copied with no defaults.
   */
  private fun toProductItem(data: SectionItem): ProductItem {
    return ProductItem(
      id = data.id,
      name = data.name.orEmpty(),
      categoryId = data.categoryId ?: 0,
      categoryName = data.categoryName.orEmpty(),
      productCategoryList = data.productCategoryList?.map { toCategoryItem(it) } ?: listOf(),
      storeId = data.storeId,
      storeName = data.storeName.orEmpty(),
      isTodayDelivery = data.isTodayDelivery,
      originPrice = data.originPrice,
      discountRate = data.discountRate,
      salesPrice = data.salesPrice,
      imgUrl = data.imgUrl.orEmpty(),
      likeFlag = data.likeFlag
    )
  }

  /**
   * Each SectionItem becomes one ranking group, labelled by its type or by String.empty when type
   * is null. The group's products come from the item's nested productList. Every product is
   * stamped with the outer item's categoryId and categoryName, not with values of its own.
   */
  private fun toRankingSection(item: SectionItem): RankingGroup {
    val rankingType = item.type ?: String.empty
    // A null productList gives a group with no products. The product fields name, storeId,
    // storeName and imgUrl are passed through without defaults.
    val products = item.productList?.map { data ->
      RankingProduct(
        id = data.id,
        name = data.name,
        brandId = data.storeId,
        brandName = data.storeName,
        isTodayDelivery = data.isTodayDelivery,
        originPrice = data.originPrice,
        discountRate = data.discountRate,
        salesPrice = data.salesPrice,
        imgUrl = data.imgUrl,
        likeFlag = data.likeFlag,
        productCategoryList = data.productCategoryList?.map { cateogry ->
          RankingCategory(cateogry.id, cateogry.name)
        } ?: listOf(),
        categoryId = item.categoryId ?: 0,
        categoryName = item.categoryName ?: String.empty
      )
    } ?: listOf()
    return RankingGroup(rankingType, products)
  }

  /**
   * Null no, couponId, status and discountPrice become 0, and null storeName and name become "".
   * The source field status is renamed to salesStatus.
   */
  private fun toTimeDealItem(data: SectionItem): TimeDealItem {
    return TimeDealItem(
      id = data.id,
      no = data.no ?: 0,
      linkType = data.linkType,
      couponId = data.couponId ?: 0,
      storeId = data.storeId,
      storeName = data.storeName ?: "",
      name = data.name ?: "",
      salesStatus = data.status ?: 0,
      isTodayDelivery = data.isTodayDelivery,
      originPrice = data.originPrice,
      salesPrice = data.salesPrice,
      discountRate = data.discountRate,
      discountPrice = data.discountPrice ?: 0,
      mobileTimeDealImg = toTimeDealImage(data.mobileTimeDealImg)
    )
  }

  /**
   * Each branch builds its section from the widget's own header fields and maps itemList, turning
   * a null list into an empty one. Null titles become empty strings in every branch.
   */
  fun Widget.convertToWidget(): HomeSection? {
    return when (ItemType.findByType(widgetType)) {
      ItemType.PRODUCT -> {
        ProductSection(
          id = id,
          eventId = eventId,
          layoutType = layoutType,
          isProductRecommend = isProductRecommend ?: false,
          mainTitle = title.orEmpty(),
          subTitle = subTitle.orEmpty(),
          buttonText = buttonText.orEmpty(),
          userName = userName.orEmpty(),
          topImage = toImageInfo(topImage),
          itemList = itemList?.map { toProductItem(it) } ?: listOf()
        )
      }

      ItemType.BRAND -> {
        BrandSection(
          id = id,
          layoutType = layoutType,
          mainTitle = title.orEmpty(),
          subTitle = subTitle.orEmpty(),
          itemList = itemList?.map { toBrandItem(it) } ?: listOf()
        )
      }

      ItemType.EVENT -> {
        EventSection(
          id = id,
          layoutType = layoutType,
          mainTitle = title.orEmpty(),
          subTitle = subTitle.orEmpty(),
          itemList = itemList?.map { toEventItem(it) } ?: listOf()
        )
      }

      ItemType.BANNER -> {
        BannerSection(
          id = id,
          layoutType = layoutType,
          mainTitle = title.orEmpty(),
          subTitle = subTitle.orEmpty(),
          itemList = itemList?.map { toBannerItem(it) } ?: listOf()
        )
      }

      ItemType.TIMEDEAL -> {
        TimeDealSection(
          id = id,
          layoutType = layoutType,
          mainTitle = title.orEmpty(),
          subTitle = subTitle,
          isUseCoupon = isUseCoupon ?: false,
          exposureStartDate = exposureStartDate ?: "",
          exposureEndDate = exposureEndDate ?: "",
          itemList = itemList?.map { toTimeDealItem(it) } ?: listOf()
        )
      }

      ItemType.RANKING -> {
        Timber.d("convertToWidget(): WidgetType.RANKING layoutType = $layoutType")
        RankingSection(
          id = id,
          layoutType = layoutType,
          mainTitle = title ?: String.empty,
          subTitle = subTitle ?: String.empty,
          itemList = itemList?.map { toRankingSection(it) } ?: listOf()
        )
      }

      // When findByType gives no match, no section is produced, and callers must handle the null.
      null -> {
        null
      }

    }
  }
}
