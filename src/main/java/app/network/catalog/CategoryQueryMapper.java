/*
 * Turns a CategoryRequest into a read-only map of string query parameters.
 */
package app.network.catalog;

import com.evvivan.network.request.category.CategoryRequest;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

abstract class CategoryQueryMapper {

    /** Builds the query parameters; optional fields are added only when present. */
    static final Map toQueryMap(CategoryRequest request) {
        // isExhibit is always present in its string form, and sort as returned; for example,
        // isExhibit true, sort "new" and no type or exposureType gives {isExhibit=true, sort=new}.
        Map<String, String> queries = MapsKt.mutableMapOf(
                TuplesKt.to("isExhibit", String.valueOf(request.isExhibit())),
                TuplesKt.to("sort", request.getSort()));
        String type = request.getType();
        if (type != null) {
            queries.put("type", type);
        }
        String exposureType = request.getExposureType();
        if (exposureType != null) {
            queries.put("exposureType", exposureType);
        }
        // toMap returns a new map, so the mutable working map never leaves this method.
        return MapsKt.toMap(queries);
    }
}
