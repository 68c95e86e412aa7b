// Part of the stand-in for the shop's server: the catalog (all products of a home widget, product
// lists of a category, brand detail and information, product and brand likes, related products).
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import server.Json;
import server.Part;
import server.Reply;
import server.Request;
import server.Router;
import server.State;

/**
 * Seed: seed-catalog.json (more stores and products, brand information). Products are the shared
 * "products" collection; a product may carry createDate, salesCount, baseLikeCount, isGift.
 */
public final class CatalogRoutes implements Part {

    /**
     * Products per page of the widget, category and brand lists (their screens ask for the next
     * page only when there are more than 30).
     */
    static final int PAGE = 30;

    /**
     * sortType of the product lists (SortBottomSheetDialog): 0 recommended, 1 newest, 2 most liked,
     * 3 discount, 4 best selling. Where the sheet hides "recommended" and lists "low price" (brand
     * detail, the search's product tab) 0 is the lowest price first (lowPriceFirst).
     */
    static final int SORT_DEFAULT = 0;
    static final int SORT_NEWEST = 1;
    static final int SORT_LIKED = 2;
    static final int SORT_DISCOUNT = 3;
    static final int SORT_SELLING = 4;

    @Override
    public String seed() {
        return "catalog";
    }

    @Override
    public void register(Router router, State state) {
        router.post("/api/home/detail/first/android/v5", r -> widgetDetail(r, state, true));
        router.post("/api/home/detail/more/android/v5", r -> widgetDetail(r, state, false));
        router.post("/api/product/list/first/android/v5", r -> productList(r, state, true));
        router.post("/api/product/list/more/android/v5", r -> productList(r, state, false));
        router.post("/api/brand/detail/first/android/v7", r -> brandDetail(r, state, true));
        router.post("/api/brand/detail/more/android/v7", r -> brandDetail(r, state, false));
        router.get("/api/brands/{brandId}", r -> brand(r, state));
        router.put("/api/like-brands/{brandId}", r -> likeBrand(r, state, true));
        router.delete("/api/like-brands/{brandId}", r -> likeBrand(r, state, false));
        router.post("/api/like/product/click/android/v3", r -> likeProductClick(r, state));
        router.put("/api/like-products/{productId}", r -> likeProduct(r, state, true));
        router.delete("/api/like-products/{productId}", r -> likeProduct(r, state, false));
        router.get("/api/products/{id}/recommend-related-products", r -> relatedProducts(r, state));
    }

    // ---- products as the lists carry them

    /** Members liking the product plus its base count. */
    static int productLikes(JsonObject p, State state) {
        int id = Json.integer(p, "id", 0);
        int likes = Json.integer(p, "baseLikeCount", 0);
        for (JsonObject m : Json.objects(state.list("members"))) {
            if (Json.has(m.getAsJsonArray("likeProductIds"), id)) likes++;
        }
        return likes;
    }

    /** com.evvivan.model.Product: the seed product, likeFlag for the member, store and category names, like count. */
    static JsonObject product(JsonObject p, JsonObject member, State state) {
        JsonObject item = StartRoutes.product(p, member);
        JsonObject store = state.find("stores", "storeId", Json.integer(p, "storeId", 0));
        item.addProperty("storeName", store == null ? "" : Json.string(store, "storeName", ""));
        JsonObject category = category(state, Json.integer(p, "categoryId", 0));
        item.addProperty("categoryName", category == null ? "" : Json.string(category, "name", ""));
        item.addProperty("likeCount", productLikes(p, state));
        return item;
    }

    static JsonArray products(List<JsonObject> list, JsonObject member, State state) {
        JsonArray out = new JsonArray();
        for (JsonObject p : list) out.add(product(p, member, state));
        return out;
    }

    /** A top category or a sub category by id (sub categories sit inside their parent). */
    static JsonObject category(State state, int id) {
        for (JsonObject c : Json.objects(state.list("categories"))) {
            if (Json.integer(c, "id", Integer.MIN_VALUE) == id) return c;
            for (JsonObject s : Json.objects(c.getAsJsonArray("subCategories"))) {
                if (Json.integer(s, "id", Integer.MIN_VALUE) == id) return s;
            }
        }
        return null;
    }

    /** The category and, for a top category, its sub categories. */
    static Set<Integer> categoryAndSubs(State state, int id) {
        Set<Integer> ids = new HashSet<>();
        ids.add(id);
        for (JsonObject c : Json.objects(state.list("categories"))) {
            if (Json.integer(c, "id", Integer.MIN_VALUE) == id) {
                for (JsonObject s : Json.objects(c.getAsJsonArray("subCategories"))) ids.add(Json.integer(s, "id", 0));
            }
        }
        return ids;
    }

    /** Products in the order the sort type asks for; ties keep the given order. */
    static List<JsonObject> sorted(List<JsonObject> products, int sortType, State state) {
        List<JsonObject> out = new ArrayList<>(products);
        Comparator<JsonObject> order;
        switch (sortType) {
            case SORT_NEWEST:
                order = Comparator.comparing((JsonObject p) -> Json.string(p, "createDate", "")).reversed();
                break;
            case SORT_LIKED:
                order = Comparator.comparingInt((JsonObject p) -> productLikes(p, state)).reversed();
                break;
            case SORT_DISCOUNT:
                order = Comparator.comparingInt((JsonObject p) -> Json.integer(p, "discountRate", 0)).reversed();
                break;
            case SORT_SELLING:
                order = Comparator.comparingInt((JsonObject p) -> Json.integer(p, "salesCount", 0)).reversed();
                break;
            default:
                return out;
        }
        out.sort(order);
        return out;
    }

    /** Products in the order of a list whose sort 0 is "low price": the lowest price first. */
    static List<JsonObject> lowPriceFirst(List<JsonObject> products, int sortType, State state) {
        if (sortType != SORT_DEFAULT) return sorted(products, sortType, state);
        List<JsonObject> out = new ArrayList<>(products);
        out.sort(Comparator.comparingInt((JsonObject p) -> Json.integer(p, "salesPrice", 0)));
        return out;
    }

    /**
     * The product filters the lists send: category/brand/colour CSVs, price range ("low|high"),
     * today delivery, gift, minimum discount. A product's colour is the colorId of its photo's
     * colour (productImageColors).
     */
    static List<JsonObject> filtered(List<JsonObject> products, Request r, State state) {
        Set<Integer> categories = null;
        String categoryCsv = r.param("categoryIdCSV");
        if (categoryCsv != null && !categoryCsv.isBlank()) {
            categories = new HashSet<>();
            for (String id : categoryCsv.split(",")) {
                try {
                    categories.addAll(categoryAndSubs(state, Integer.parseInt(id.trim())));
                } catch (NumberFormatException ignored) {
                    // not an id: matches nothing
                }
            }
        }
        Set<String> stores = null;
        String storeCsv = r.param("storeIdCSV");
        if (storeCsv != null && !storeCsv.isBlank()) {
            stores = new HashSet<>();
            for (String id : storeCsv.split(",")) stores.add(id.trim());
        }
        Set<Integer> colors = null;
        String colorCsv = r.param("colorIdCSV");
        if (colorCsv != null && !colorCsv.isBlank()) {
            Set<String> colorIds = new HashSet<>();
            for (String id : colorCsv.split(",")) colorIds.add(id.trim());
            colors = new HashSet<>();
            for (JsonObject c : Json.objects(state.list("productImageColors"))) {
                if (colorIds.contains(String.valueOf(Json.integer(c, "colorId", 0)))) colors.add(Json.integer(c, "productId", 0));
            }
        }
        int low = 0;
        int high = Integer.MAX_VALUE;
        String priceCsv = r.param("priceRangeCSV");
        if (priceCsv != null && priceCsv.contains("|")) {
            try {
                low = Integer.parseInt(priceCsv.substring(0, priceCsv.indexOf('|')).trim());
                high = Integer.parseInt(priceCsv.substring(priceCsv.indexOf('|') + 1).trim());
            } catch (NumberFormatException ignored) {
                // not a range: no price bound
            }
        }
        boolean todayOnly = r.intParam("isTodayDelivery", 0) == 1;
        boolean giftOnly = r.intParam("isGift", 0) == 1;
        int minDiscount = r.intParam("discountRate", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) {
            if (categories != null && !categories.contains(Json.integer(p, "categoryId", 0))) continue;
            if (stores != null && !stores.contains(String.valueOf(Json.integer(p, "storeId", 0)))) continue;
            if (colors != null && !colors.contains(Json.integer(p, "id", 0))) continue;
            int price = Json.integer(p, "salesPrice", 0);
            if (price < low || price > high) continue;
            if (todayOnly && Json.integer(p, "isTodayDelivery", 0) != 1) continue;
            if (giftOnly && !(p.has("isGift") && p.get("isGift").getAsBoolean())) continue;
            if (Json.integer(p, "discountRate", 0) < minDiscount) continue;
            out.add(p);
        }
        return out;
    }

    static List<JsonObject> onSale(State state) {
        return Json.filter(state.list("products"), p -> Json.integer(p, "status", 1) == 1);
    }

    // ---- the ranking widget of the home feed

    /**
     * The ranking widget's groups (SectionItem with type and productList): one per period in
     * rankingPeriods ("daily", "weekly", "monthly", the values app.common.enums.Period reads),
     * each the best selling products on sale, at most rankingSize. The stand-in keeps one sales
     * count per product, so every period ranks alike.
     */
    static JsonArray rankingGroups(JsonObject widget, JsonObject member, State state) {
        int size = Json.integer(widget, "rankingSize", 10);
        List<JsonObject> products = sorted(onSale(state), SORT_SELLING, state);
        JsonArray groups = new JsonArray();
        for (JsonElement period : widget.getAsJsonArray("rankingPeriods")) {
            groups.add(Json.obj(
                    "type", period.getAsString(),
                    "productList", products(Json.page(products, 0, size), member, state)));
        }
        return groups;
    }

    // ---- all products of a home widget

    /**
     * HomeDetail: the widget's title and type, how many products it has and one page of them in
     * the asked order (first page from 0, "more" from startIndex). An unknown widget gives status 0.
     */
    static JsonObject widgetDetail(Request r, State state, boolean first) {
        int widgetId = r.intParam("widgetId", -1);
        JsonObject widget = state.find("homeWidgets", "id", widgetId);
        if (widget == null || !widget.has("productIds")) return Json.status(0, "no product widget " + widgetId);
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement id : widget.getAsJsonArray("productIds")) {
            JsonObject p = state.find("products", "id", id.getAsInt());
            if (p != null) products.add(p);
        }
        products = sorted(products, r.intParam("sortType", SORT_DEFAULT), state);
        int start = first ? 0 : r.startIndex();
        return Json.ok(Json.obj(
                "title", Json.string(widget, "mainTitle", ""),
                "widgetType", Json.integer(widget, "widgetType", 0),
                "allCount", products.size(),
                "itemList", products(Json.page(products, start, PAGE), r.member(), state)));
    }

    // ---- product list of a category (and the filters)

    /**
     * AllProduct / ProductMoreResponse: the products on sale that pass the filters, in the asked
     * order, one page; a widgetId narrows them to that widget's products.
     */
    static JsonObject productList(Request r, State state, boolean first) {
        List<JsonObject> products = onSale(state);
        JsonObject widget = state.find("homeWidgets", "id", r.intParam("widgetId", -1));
        if (widget != null && widget.has("productIds")) {
            JsonArray ids = widget.getAsJsonArray("productIds");
            products = Json.filter(Json.arr(products), p -> Json.has(ids, Json.integer(p, "id", 0)));
        }
        products = sorted(filtered(products, r, state), r.intParam("sortType", SORT_DEFAULT), state);
        int start = first ? 0 : r.startIndex();
        JsonArray page = products(Json.page(products, start, PAGE), r.member(), state);
        return Json.ok(first ? Json.obj("allCount", products.size(), "allList", page) : Json.obj("allList", page));
    }

    // ---- brands

    static boolean likesStore(JsonObject member, int storeId) {
        return member != null && Json.has(member.getAsJsonArray("likeStoreIds"), storeId);
    }

    /** The store's tags as Tag objects (tagIds, else tag names looked up in "tags"). */
    static JsonArray storeTags(JsonObject store, State state, String idKey, String nameKey) {
        JsonArray out = new JsonArray();
        if (store.has("tagIds")) {
            for (JsonElement id : store.getAsJsonArray("tagIds")) {
                JsonObject t = state.find("tags", "tagId", id.getAsInt());
                if (t != null) out.add(Json.obj(idKey, id.getAsInt(), nameKey, Json.string(t, "tagName", "")));
            }
        } else if (store.has("tagList")) {
            for (JsonElement name : store.getAsJsonArray("tagList")) {
                JsonObject t = state.find("tags", "tagName", name.getAsString());
                out.add(Json.obj(idKey, t == null ? 0 : Json.integer(t, "tagId", 0), nameKey, name.getAsString()));
            }
        }
        return out;
    }

    /**
     * BrandItemList: the brand's products on sale that pass the filters, in the asked order, one
     * page; the first page also carries the brand (BrandNewItem). An unknown brand gives status 0.
     */
    static JsonObject brandDetail(Request r, State state, boolean first) {
        int storeId = r.intParam("storeId", -1);
        JsonObject store = state.find("stores", "storeId", storeId);
        if (store == null) return Json.status(0, "no brand " + storeId);
        JsonObject member = r.member();
        List<JsonObject> products = Json.filter(Json.arr(onSale(state)), p -> Json.integer(p, "storeId", 0) == storeId);
        products = lowPriceFirst(filtered(products, r, state), r.intParam("sortType", SORT_DEFAULT), state);
        int start = first ? 0 : r.startIndex();
        JsonObject data = Json.obj(
                "allCount", products.size(),
                "productList", products(Json.page(products, start, PAGE), member, state));
        if (first) {
            JsonObject item = StartRoutes.brandItem(store, member, state);
            item.add("tagList", storeTags(store, state, "tagId", "tagName"));
            data.add("brandDetail", item);
        }
        return Json.ok(data);
    }

    /** BrandsFindOneResponseDto: the brand's information with its like count and the member's like. */
    static Object brand(Request r, State state) {
        int brandId = r.pathInt("brandId");
        JsonObject store = state.find("stores", "storeId", brandId);
        if (store == null) return Reply.error(404, "BRAND001", "브랜드를 찾을 수 없습니다.");
        JsonObject info = store.has("info") ? store.getAsJsonObject("info") : new JsonObject();
        JsonObject member = r.member();
        JsonObject brand = Json.obj(
                "id", brandId,
                "name", Json.string(store, "storeName", ""),
                "engName", Json.string(info, "engName", ""),
                "mainImageUrl", Json.string(store, "imgUrl", ""),
                "companyName", Json.string(info, "companyName", ""),
                "ceoName", Json.string(info, "ceoName", ""),
                "businessLicenseNumber", Json.string(info, "businessLicenseNumber", ""),
                "onlineSalesRegNumber", Json.string(info, "onlineSalesRegNumber", ""),
                "likeCount", Json.integer(StartRoutes.brandItem(store, member, state), "likeCount", 0),
                "sellerEmail", Json.string(info, "sellerEmail", ""),
                "isLike", likesStore(member, brandId),
                "addresses", info.has("addresses") ? info.get("addresses") : new JsonArray(),
                "tags", storeTags(store, state, "id", "name"),
                "policy", info.has("policy") ? info.get("policy") : null,
                "sns", info.has("sns") ? info.get("sns") : new JsonArray());
        return Json.obj("brand", brand);
    }

    /**
     * LikeBrandResponseDto: likes (PUT) or unlikes (DELETE) the brand for the signed-in member;
     * totalCount is the brand's like count after it. Liking twice, or unliking a brand not liked,
     * is refused (400).
     */
    static Object likeBrand(Request r, State state, boolean like) {
        JsonObject member = r.requireMember();
        int brandId = r.pathInt("brandId");
        JsonObject store = state.find("stores", "storeId", brandId);
        if (store == null) return Reply.error(404, "LIKEBRAND001", "브랜드를 찾을 수 없습니다.");
        if (likesStore(member, brandId) == like) {
            return like ? Reply.error(400, "LIKEBRAND003", "이미 좋아요한 브랜드입니다.")
                    : Reply.error(400, "LIKEBRAND004", "좋아요하지 않은 브랜드입니다.");
        }
        StartRoutes.toggle(member, "likeStoreIds", brandId);
        return Json.obj("totalCount", Json.integer(StartRoutes.brandItem(store, member, state), "likeCount", 0));
    }

    // ---- product likes

    /**
     * LikeAction: toggles the member's like of a product; code 1 when now liked, 2 when not, with
     * the member's liked products and brands.
     */
    static JsonObject likeProductClick(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return Json.status(StartRoutes.NOT_SIGNED_IN, "로그인이 필요합니다.");
        int productId = r.intParam("productId", -1);
        if (state.find("products", "id", productId) == null) return Json.status(0, "no product " + productId);
        boolean liked = StartRoutes.toggle(member, "likeProductIds", productId);
        JsonArray products = member.getAsJsonArray("likeProductIds");
        JsonArray stores = member.has("likeStoreIds") ? member.getAsJsonArray("likeStoreIds") : new JsonArray();
        return Json.ok(Json.obj("code", liked ? 1 : 2,
                "likeProductCount", products.size(), "productIdList", products,
                "likeStoreCount", stores.size(), "storeIdList", stores));
    }

    /**
     * LikeProductsResponseDto: likes (PUT) or unlikes (DELETE) the product for the signed-in
     * member; totalCount is the product's like count after it. Liking twice (LIKEPRODUCT003) or
     * unliking a product not liked (LIKEPRODUCT004) is refused.
     */
    static Object likeProduct(Request r, State state, boolean like) {
        JsonObject member = r.requireMember();
        int productId = r.pathInt("productId");
        JsonObject product = state.find("products", "id", productId);
        if (product == null) return Reply.error(404, "LIKEPRODUCT001", "상품을 찾을 수 없습니다.");
        boolean likes = Json.has(member.getAsJsonArray("likeProductIds"), productId);
        if (likes == like) {
            return like ? Reply.error(400, "LIKEPRODUCT003", "이미 좋아요한 상품입니다.")
                    : Reply.error(400, "LIKEPRODUCT004", "좋아요하지 않은 상품입니다.");
        }
        StartRoutes.toggle(member, "likeProductIds", productId);
        return Json.obj("totalCount", productLikes(product, state));
    }

    // ---- related products

    /**
     * ResPaging of ResRecommendRelatedProduct: other products on sale of the same category, then
     * of the same brand, then of the same top category; page (1-based) of pageSize. An unknown
     * product is RECOMMENDRELATEDPRODUCT001, a product with no related one RECOMMENDRELATEDPRODUCT002.
     */
    static Object relatedProducts(Request r, State state) {
        int id = r.pathInt("id");
        JsonObject product = state.find("products", "id", id);
        if (product == null) return Reply.error(404, "RECOMMENDRELATEDPRODUCT001", "상품을 찾을 수 없습니다.");
        int categoryId = Json.integer(product, "categoryId", 0);
        int storeId = Json.integer(product, "storeId", 0);
        Set<Integer> family = new HashSet<>();
        for (JsonObject c : Json.objects(state.list("categories"))) {
            Set<Integer> ids = categoryAndSubs(state, Json.integer(c, "id", 0));
            if (ids.contains(categoryId)) family.addAll(ids);
        }
        List<JsonObject> related = new ArrayList<>();
        List<JsonObject> others = Json.filter(Json.arr(onSale(state)), p -> Json.integer(p, "id", 0) != id);
        for (JsonObject p : others) if (Json.integer(p, "categoryId", 0) == categoryId) related.add(p);
        for (JsonObject p : others) if (!related.contains(p) && Json.integer(p, "storeId", 0) == storeId) related.add(p);
        for (JsonObject p : others) if (!related.contains(p) && family.contains(Json.integer(p, "categoryId", 0))) related.add(p);
        if (related.isEmpty()) return Reply.error(404, "RECOMMENDRELATEDPRODUCT002", "추천 상품이 없습니다.");
        int pageSize = Math.max(1, r.intParam("pageSize", 10));
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray data = new JsonArray();
        for (JsonObject p : Json.page(related, (page - 1) * pageSize, pageSize)) {
            JsonObject store = state.find("stores", "storeId", Json.integer(p, "storeId", 0));
            data.add(Json.obj(
                    "productId", Json.integer(p, "id", 0),
                    "productName", Json.string(p, "name", ""),
                    "storeId", Json.integer(p, "storeId", 0),
                    "storeName", store == null ? "" : Json.string(store, "storeName", ""),
                    "originPrice", Json.integer(p, "originPrice", 0),
                    "discountRate", Json.integer(p, "discountRate", 0),
                    "salesPrice", Json.integer(p, "salesPrice", 0),
                    "imgUrl", Json.string(p, "imgUrl", "")));
        }
        return Json.obj("totalCount", related.size(), "data", data);
    }
}
