package com.evvivan.model.filter

import com.google.gson.reflect.TypeToken

/**
 * [FilterPriceModel] 목록을 Gson으로 변환하기 위해 필요한 [TypeToken].
 */
class FilterPriceListTypeToken internal constructor() : TypeToken<ArrayList<FilterPriceModel>>()
