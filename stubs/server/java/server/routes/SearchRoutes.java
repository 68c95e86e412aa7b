// Part of the stand-in for the shop's server: search (the ready screen's keywords, the typing
// suggestions, the mixed "all" result of a keyword and its product tab).
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Locale;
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
}
