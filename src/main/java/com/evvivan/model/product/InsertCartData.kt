/*
 * Bundles a product with a count and chosen option details; the count defaults to zero and the
 * options to an empty list.
 */
package com.evvivan.model.product

import com.evvivan.model.Option
import com.evvivan.model.Product

data class InsertCartData(val product: Product,
                          val count: Int = 0,
                          val optionList: ArrayList<Option.OptionDetail> = arrayListOf())
