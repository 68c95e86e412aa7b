package app.category

import com.evvivan.network.request.category.CategoryRequest

/**
 * A CategoryRequest as the query of GET /api/categories-tree; unset filters are left out.
 */
object CategoryRequestMapper {
    fun map(request: CategoryRequest): Map<String, String> = buildMap {
        put("isExhibit", request.isExhibit.toString())
        request.type?.let { put("type", it) }
        request.exposureType?.let { put("exposureType", it) }
        put("sort", request.sort)
    }
}
