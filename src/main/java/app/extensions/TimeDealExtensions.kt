/*
 * Builds the carousel's UiState from a time-deal section. Each deal becomes one CarouselItem whose
 * wide card carries the brand, the product name, the delivery flag, the price state and the deal's
 * mobile image url.
 */
package app.extensions

import app.banner.TimeDealBannerViewHolder
import app.brand.Section
import app.home.holder.CarouselViewHolder
import com.evvivan.ads.component.cards.card.ADSCardWide
import com.evvivan.ads.component.cards.price.ADSPriceComponent
import com.evvivan.ads.component.cards.productinfo.ADSProductInfoWide

/**
 * The time-deal widget as its carousel shows it: titles, end date, page, and one wide card per
 * deal (status 3 is sold out, as for products; a discount shows its rate).
 */
fun Section.TimeDeal.convertToTimeDealUiState() = TimeDealBannerViewHolder.UiState(
    mainTitle = mainTitle,
    subTitle = subTitle,
    endDate = exposureEndDate,
    currentPage = currentPosition,
    items = items.map { item ->
        val isSoldOut = item.salesStatus == 3
        // isEnded keeps its default of false, so no card built here shows the ended notice.
        CarouselViewHolder.CarouselItem(
            card = ADSCardWide.UiState(
                productInfo = ADSProductInfoWide.UiState(
                    brandName = item.brandName,
                    productName = item.name,
                    priceSub = null,
                    isTodayDelivery = item.isTodayDelivery,
                    productType = if (isSoldOut) ADSProductInfoWide.ProductType.SOLD_OUT else ADSProductInfoWide.ProductType.DEFAULT,
                    priceType = when {
                        // The sold-out check comes first, so a deal with status 3 and a
                        // discountRate of 20 still gets SoldOut rather than Discount.
                        isSoldOut -> ADSPriceComponent.PriceState.SoldOut(item.salesPrice)
                        // Only a positive rate counts as a discount. A rate of 0 or below falls
                        // through to Default with salesPrice alone.
                        item.discountRate > 0 -> ADSPriceComponent.PriceState.Discount(item.discountRate, item.salesPrice)
                        else -> ADSPriceComponent.PriceState.Default(item.salesPrice)
                    },
                ),
                imageUrl = item.mobileTimeDealImg.imgUrl,
            ),
        )
    },
)
