/*
 * Holds an id with its product detail, brand and a nullable tag.
 */
package com.evvivan.view.fragment.product.detailtab

import com.evvivan.model.NewProduct
import com.evvivan.model.ProductTag

data class ProductDetailTabData(
    val id: Int,
    val detail: NewProduct.Data.ProductDetail,
    val tag: ProductTag?,
    val brand: NewProduct.Data.ProductBrand
)
