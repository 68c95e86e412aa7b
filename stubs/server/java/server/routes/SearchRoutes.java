// Part of the stand-in for the shop's server: search (the ready screen's keywords, the typing
// suggestions, the mixed "all" result of a keyword and its product tab), the filter screen's brand
// tree and the detail feed of one tag.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import server.Json;
import server.Part;
import server.Request;
import server.Router;
import server.State;

/**
 * Seed: seed-search.json (searchKeywords: the recommended keywords in their order "no"). A keyword
 * finds the products on sale whose name holds it and the stores (brands) whose name or tags hold
 * it, from the shared "products" and "stores" collections.
 */
public final class SearchRoutes implements Part {

    /** Items per section of the mixed result (its screen adds the count beyond six). */
    static final int PREVIEW = 6;

    @Override
    public String seed() {
        return "search";
    }

    @Override
    public void register(Router router, State state) {
        router.post("/api/search/ready/main/android/v1", r -> readyMain(state));
        router.post("/api/search/typing/android/v1", r -> typing(r, state));
        router.post("/api/search/result/main/android/v2", r -> resultMain(r, state));
        router.post("/api/search/result/product/first/android/v3", r -> resultProduct(r, state, true));
        router.post("/api/search/result/product/more/android/v3", r -> resultProduct(r, state, false));
        router.post("/api/product/filter/brand/tree/android/v1", r -> brandTree(state));
        router.post("/api/tag/detail/first/android/v2", r -> tagDetail(r, state, true));
        router.post("/api/tag/detail/more/android/v2", r -> tagDetail(r, state, false));
    }

    static boolean holds(String text, String keyword) {
        return !keyword.isEmpty() && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    static String keyword(Request r) {
        String k = r.param("keyword");
        return k == null ? "" : k.trim();
    }

    static List<JsonObject> products(State state, String keyword) {
        return Json.filter(Json.arr(CatalogRoutes.onSale(state)), p -> holds(Json.string(p, "name", ""), keyword));
    }

    static List<JsonObject> stores(State state, String keyword) {
        return Json.filter(state.list("stores"), s -> {
            if (holds(Json.string(s, "storeName", ""), keyword)) return true;
            JsonArray tags = s.getAsJsonArray("tagList");
            if (tags != null) for (JsonElement t : tags) if (holds(t.getAsString(), keyword)) return true;
            return false;
        });
    }

    /** SearchReady: the recommended keywords. */
    static JsonObject readyMain(State state) {
        JsonArray keywords = new JsonArray();
        for (JsonObject k : Json.sortedBy(Json.objects(state.list("searchKeywords")), "no")) {
            keywords.add(Json.string(k, "keyword", ""));
        }
        return Json.ok(Json.obj("recommendSearchKeywordList", keywords));
    }

    /** SearchTyping: the product names and brands that hold what has been typed so far. */
    static JsonObject typing(Request r, State state) {
        String keyword = keyword(r);
        JsonArray words = new JsonArray();
        for (JsonObject p : Json.page(products(state, keyword), 0, PREVIEW)) {
            String name = Json.string(p, "name", "");
            words.add(Json.obj("displayText", name, "dataText", name));
        }
        JsonArray brands = new JsonArray();
        for (JsonObject s : Json.page(stores(state, keyword), 0, PREVIEW)) {
            String name = Json.string(s, "storeName", "");
            brands.add(Json.obj("storeId", Json.integer(s, "storeId", 0), "displayText", name,
                    "dataText", name, "imgUrl", Json.string(s, "imgUrl", "")));
        }
        return Json.ok(Json.obj("brandList", brands, "keywordList", words));
    }

    /**
     * SearchDetail: the matching products and brands (their counts and the first few). Without a
     * match, recommend holds the keywords and best selling products instead.
     */
    static JsonObject resultMain(Request r, State state) {
        String keyword = keyword(r);
        List<JsonObject> products = products(state, keyword);
        List<JsonObject> stores = stores(state, keyword);
        JsonArray brands = new JsonArray();
        for (JsonObject s : Json.page(stores, 0, PREVIEW)) {
            brands.add(Json.obj("storeId", Json.integer(s, "storeId", 0), "storeName", Json.string(s, "storeName", ""),
                    "imgUrl", Json.string(s, "imgUrl", ""), "tagList", s.has("tagList") ? s.get("tagList") : new JsonArray()));
        }
        JsonObject result = Json.obj(
                "product", Json.obj("allCount", products.size(),
                        "list", CatalogRoutes.products(Json.page(products, 0, PREVIEW), r.member(), state)),
                "brand", Json.obj("allCount", stores.size(), "list", brands));
        JsonObject recommend = null;
        if (products.isEmpty() && stores.isEmpty()) {
            List<JsonObject> best = CatalogRoutes.sorted(CatalogRoutes.onSale(state), CatalogRoutes.SORT_SELLING, state);
            recommend = readyMain(state).getAsJsonObject("data");
            recommend.add("productList", CatalogRoutes.products(Json.page(best, 0, PREVIEW), r.member(), state));
        }
        return Json.ok(Json.obj("recommend", recommend, "searchResult", result));
    }

    /**
     * SearchDetail of the product tab: the matching products that pass the filters, in the asked
     * order, one page (the first page also counts them). Without a match the first page's
     * recommend holds the best selling products.
     */
    static JsonObject resultProduct(Request r, State state, boolean first) {
        List<JsonObject> products = CatalogRoutes.sorted(CatalogRoutes.filtered(products(state, keyword(r)), r, state),
                r.intParam("sortType", CatalogRoutes.SORT_DEFAULT), state);
        int start = first ? 0 : r.startIndex();
        JsonObject result = Json.obj("product", Json.obj("allCount", products.size(),
                "list", CatalogRoutes.products(Json.page(products, start, CatalogRoutes.PAGE), r.member(), state)));
        JsonObject recommend = null;
        if (first && products.isEmpty()) {
            List<JsonObject> best = CatalogRoutes.sorted(CatalogRoutes.onSale(state), CatalogRoutes.SORT_SELLING, state);
            recommend = Json.obj("productList", CatalogRoutes.products(Json.page(best, 0, PREVIEW), r.member(), state));
        }
        return Json.ok(Json.obj("recommend", recommend, "searchResult", result));
    }

    /**
     * FilterBrandTree: the recommended brands (the three with most products on sale) and every
     * store grouped under the first letter of its name, in name order.
     */
    static JsonObject brandTree(State state) {
        List<JsonObject> onSale = CatalogRoutes.onSale(state);
        List<JsonObject> stores = new ArrayList<>(Json.objects(state.list("stores")));
        stores.sort(Comparator.comparing((JsonObject s) -> Json.string(s, "storeName", "").toUpperCase(Locale.ROOT)));
        List<JsonObject> byCount = new ArrayList<>(stores);
        byCount.sort(Comparator.comparingLong((JsonObject s) -> onSale.stream()
                .filter(p -> Json.integer(p, "storeId", 0) == Json.integer(s, "storeId", -1)).count()).reversed());
        JsonArray recommend = new JsonArray();
        for (JsonObject s : Json.page(byCount, 0, 3)) {
            recommend.add(Json.obj("id", Json.integer(s, "storeId", 0), "name", Json.string(s, "storeName", ""),
                    "subText", Json.string(s, "intro", ""), "imgUrl", Json.string(s, "imgUrl", "")));
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject s : stores) {
            String name = Json.string(s, "storeName", "");
            String key = name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
            groups.computeIfAbsent(key, k -> new JsonArray())
                    .add(Json.obj("id", Json.integer(s, "storeId", 0), "name", name));
        }
        JsonArray all = new JsonArray();
        groups.forEach((key, list) -> all.add(Json.obj("groupKey", key, "list", list)));
        return Json.ok(Json.obj("brandTree", Json.obj("recommendBrandList", recommend, "allBrandList", all)));
    }

    /**
     * TagDetailFirstResponse / TagDetailMoreResponse: the tag (followFlag for the member), the other
     * tags its products carry, how many products on sale carry it and one page of them as feed
     * items (type 0).
     */
    static JsonObject tagDetail(Request r, State state, boolean first) {
        int tagId = r.intParam("tagId", -1);
        JsonObject tag = state.find("tags", "tagId", tagId);
        if (tag == null) return Json.status(0, "no tag " + tagId);
        JsonObject member = r.member();
        List<JsonObject> products = Json.filter(Json.arr(CatalogRoutes.onSale(state)),
                p -> Json.has(p.getAsJsonArray("tagIds"), tagId));
        JsonArray items = new JsonArray();
        for (JsonObject p : Json.page(products, first ? 0 : r.startIndex(), CatalogRoutes.PAGE)) {
            JsonObject item = CatalogRoutes.product(p, member, state);
            JsonArray images = new JsonArray();
            images.add(Json.string(p, "imgUrl", ""));
            items.add(Json.obj("type", 0, "productId", Json.integer(p, "id", 0),
                    "productName", Json.string(p, "name", ""),
                    "likeCount", Json.integer(item, "likeCount", 0), "likeFlag", Json.integer(item, "likeFlag", 0),
                    "imgList", images, "tagList", tagsOf(p, state),
                    "storeId", Json.integer(p, "storeId", 0), "storeName", Json.string(item, "storeName", ""),
                    "categoryId", Json.integer(p, "categoryId", 0), "categoryName", Json.string(item, "categoryName", ""),
                    "color", "", "material", "", "postEarring", ""));
        }
        if (!first) return Json.ok(Json.obj("tagDetailItemList", items));
        JsonArray related = new JsonArray();
        Set<Integer> seen = new HashSet<>();
        seen.add(tagId);
        for (JsonObject p : products) {
            for (JsonObject t : Json.objects(tagsOf(p, state))) {
                if (seen.add(Json.integer(t, "tagId", 0))) related.add(t);
            }
        }
        JsonArray follows = member == null ? null : member.getAsJsonArray("followTagIds");
        JsonObject inform = Json.obj("tagId", tagId, "tagName", Json.string(tag, "tagName", ""),
                "imgUrl", Json.string(tag, "imgUrl", null), "news", Json.integer(tag, "news", 0),
                "views", Json.integer(tag, "views", 0), "followFlag", Json.has(follows, tagId) ? 1 : 0);
        return Json.ok(Json.obj("tagInform", inform, "relatedTagList", related,
                "tagDetailItemCount", products.size(), "tagDetailItemList", items));
    }

    /** The tags a product carries, as Tag objects (tagId, tagName). */
    static JsonArray tagsOf(JsonObject product, State state) {
        JsonArray out = new JsonArray();
        JsonArray ids = product.getAsJsonArray("tagIds");
        if (ids == null) return out;
        for (JsonElement id : ids) {
            JsonObject t = state.find("tags", "tagId", id.getAsInt());
            if (t != null) out.add(Json.obj("tagId", id.getAsInt(), "tagName", Json.string(t, "tagName", "")));
        }
        return out;
    }
}
