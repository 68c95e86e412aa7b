/*
 * Both directions are plain field copies. Entities become ui state lists, and single ui states
 * become models. Boolean flags on the ui side become 1 or 0 Ints on the model side.
 */
package app.home.ui

import app.entity.LikeBrandsEntity
import app.entity.LikeProductsEntity
import com.evvivan.model.BrandItem
import com.evvivan.model.Product
import ui.like.LikeBrandUiState
import ui.like.LikeProductUiState

/**
 * Converts the liked brands and products between the like screens' ui states, the entities they
 * are loaded from, and the BrandItem/Product models the rest of the app (EventBus, analytics) uses.
 * Everything in the like lists is liked.
 */
object BrandItemConverter {

    /**
     * Each brand's products are reduced to an id and the url of their productImage, which is all
     * the brand row keeps.
     */
    fun convertToBrandUiStateList(data: LikeBrandsEntity): List<LikeBrandUiState> =
        data.likeBrands.map { brand ->
            LikeBrandUiState(
                id = brand.id,
                name = brand.name,
                mainImaUrl = brand.mainImgUrl,
                newProductCount = brand.newProductCount,
                isLike = true,
                products = brand.products.map { LikeBrandUiState.ProductImage(it.id, it.productImage.url) }
            )
        }

    /**
     * imgUrlList and productList are built from the same products in the same order, so entry i of
     * each refers to the same product. The Product entries carry only an id and an image url.
     */
    fun convertToBrandItem(item: LikeBrandUiState): BrandItem =
        BrandItem(
            storeId = item.id,
            storeName = item.name,
            likeFlag = if (item.isLike) 1 else 0,
            imgUrl = item.mainImaUrl,
            imgUrlList = item.products.map { it.url }.toCollection(ArrayList()),
            newCount = item.newProductCount,
            productList = item.products.map { Product(id = it.id, imgUrl = it.url) }.toCollection(ArrayList())
        )

    /**
     * A missing discountRate becomes 0. Sold-out state comes from the entity's own isSoldOut(),
     * and the main category is kept apart from the full category list.
     */
    fun convertToLikeProductUiState(data: LikeProductsEntity): List<LikeProductUiState> =
        data.likeProducts.map { product ->
            LikeProductUiState(
                id = product.id,
                name = product.name,
                imgUrl = product.productMainAttachment.url,
                brandId = product.brand.id,
                brandName = product.brand.name,
                isLike = true,
                discountRate = product.discountRate ?: 0,
                salesPrice = product.salesPrice,
                isTodayDelivery = product.isTodayDelivery,
                isSoldOut = product.isSoldOut(),
                isGift = product.isGift,
                category = LikeProductUiState.Category(product.productMainCategory.id, product.productMainCategory.name),
                categoryList = product.productCategories.map { LikeProductUiState.Category(it.id, it.name) }
            )
        }

    /**
     * brandName fills both storeName and brandName. categoryList is not carried over, so only the
     * main category reaches the Product.
     */
    fun convertToProduct(item: LikeProductUiState): Product =
        Product(
            id = item.id,
            name = item.name,
            storeId = item.brandId,
            storeName = item.brandName,
            categoryId = item.category.id,
            categoryName = item.category.name,
            salesPrice = item.salesPrice,
            discountRate = item.discountRate,
            brandName = item.brandName,
            imgUrl = item.imgUrl,
            // Product.isSoldOut reads status 3.
            status = if (item.isSoldOut) 3 else 0,
            likeFlag = if (item.isLike) 1 else 0,
            isTodayDelivery = if (item.isTodayDelivery) 1 else 0,
            isGift = if (item.isGift) 1 else 0
        )
}
