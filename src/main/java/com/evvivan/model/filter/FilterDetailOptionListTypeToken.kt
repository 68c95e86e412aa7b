package com.evvivan.model.filter

import com.google.gson.reflect.TypeToken

/**
 * [FilterDetailOptionModel] 목록을 Gson으로 변환하기 위해 필요한 [TypeToken].
 */
class FilterDetailOptionListTypeToken internal constructor() : TypeToken<ArrayList<FilterDetailOptionModel>>()
