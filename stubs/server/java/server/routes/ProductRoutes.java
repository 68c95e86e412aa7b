// Part of the stand-in for the shop's server: a product's detail (old and new API), its exchange
// and return policy, its options with their stock, putting it in the cart, its gift options, its
// downloadable coupons and their download, its delivery information and product Q&A.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import server.Json;
import server.Part;
import server.Reply;
import server.Request;
import server.Router;
import server.State;

/**
 * Seed: seed-product.json. Collections it keeps or reads:
 * <ul>
 * <li>products, stores, categories, tags, members (shared): the product's list record, its brand,
 * category and tags, the member's likes and points.</li>
 * <li>productDetails: per product its images (type mainImg/subImg/detail), isGift, notice, the
 * description fields, deliveryPeriod and todayLimit (the cut-off for leaving today).</li>
 * <li>productOptions (shared with the cart): id, productId, typeName, name, price (added to the
 * salesPrice), stock, status. productStocks (shared): stock of a product without options. No
 * record means no stock limit.</li>
 * <li>cartLines (shared with the cart): id, memberId, productId, optionId and optionIds (empty for
 * a product without options), quantity.</li>
 * <li>coupons (shared): discountType 0 amount / 1 rate, discountAmount, maxDiscount, minPrice;
 * the downloadable ones carry downloadable, storeIds/productIds they apply to, periodType
 * (fixedDate with startDate/endDate, generatedDate with dayPlus). memberCoupons (shared): one per
 * downloaded coupon (memberId, couponId, startDate, endDate, useDate).</li>
 * <li>returnPolicies: a store's exchange and return policy. productQnas: the questions asked.</li>
 * </ul>
 * Old-API answers carry status 1 on success, else the shop's status codes the screens handle;
 * new-API refusals are HTTP errors with a code.
 */
public final class ProductRoutes implements Part {

    /** An old-API call that needs a signed-in member, without one. */
    static final int NOT_SIGNED_IN = 101000000;
    /** The product (or option) cannot be bought: unknown option, sold out or too few in stock. */
    static final int OUT_OF_STOCK = 102010000;
    /** No such product (or its policy): the screen shows the dialog and closes. */
    static final int NO_PRODUCT = 110010000;
    /** A question that can no longer be changed (answered, or not the member's). */
    static final int QNA_LOCKED = 107210000;
    /** NewProduct.productDetail.status of a product nobody can buy any more. */
    static final int SOLD_OUT = 3;
    static final int MAX_QUANTITY = 99;

    private static final DateTimeFormatter UTC =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private static final ZoneId SEOUL = ZoneId.of("Asia/Seoul");

    @Override
    public String seed() {
        return "product";
    }

    @Override
    public void register(Router router, State state) {
        router.post("/api/product/detail/first/android/v6", r -> detailFirst(r, state));
        router.post("/api/product/detail/inform/android/v2", r -> inform(r, state));
        router.post("/api/cart/select/option/android/v3", r -> options(r, state, false));
        router.post("/api/product/option/gift/android/v1", r -> options(r, state, true));
        router.post("/api/cart/insert/normal/android/v2", r -> insertNormal(r, state));
        router.post("/api/cart/insert/option/android/v2", r -> insertOption(r, state));
        router.post("/api/product/qna/list/first/android/v2", r -> qnaList(r, state, false));
        router.post("/api/product/qna/list/more/android/v2", r -> qnaList(r, state, true));
        router.post("/api/product/qna/insert/android/v4", r -> qnaInsert(r, state));
        router.post("/api/mypage/qna/update/android/v3", r -> qnaUpdate(r, state));
        router.get("/api/products/{productId}", r -> product(r, state));
        router.get("/api/products/{productId}/price-benefits", r -> priceBenefits(r, state));
        router.get("/api/products/{productId}/downloadable-coupons", r -> downloadableCoupons(r, state));
        router.get("/api/products/{productId}/delivery-informations", r -> deliveryInformations(r, state));
        router.post("/api/coupon-generateds", r -> generate(r, state));
        router.post("/api/coupon-generateds/bulk", r -> generateBulk(r, state));
        router.post("/view/product/detail/image/android/v4", r -> detailImagePage(r, state));
    }

    // ---- look-ups

    static JsonObject detail(State state, int productId) {
        JsonObject d = state.find("productDetails", "productId", productId);
        return d == null ? new JsonObject() : d;
    }

    /** The product's options (distinct ids, seed order). */
    static List<JsonObject> options(State state, int productId) {
        Map<Integer, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject o : Json.filter(state.list("productOptions"), o -> Json.integer(o, "productId", 0) == productId)) {
            byId.putIfAbsent(Json.integer(o, "id", 0), o);
        }
        return new ArrayList<>(byId.values());
    }

    /** Stock of an option or of a product without options; MAX_VALUE when not limited. */
    static int stock(State state, int productId, JsonObject option) {
        if (option != null) return Json.integer(option, "stock", 0);
        JsonObject record = state.find("productStocks", "productId", productId);
        return record == null ? Integer.MAX_VALUE : Json.integer(record, "stock", 0);
    }

    static boolean available(State state, int productId, JsonObject option) {
        return (option == null || Json.integer(option, "status", 1) == 1) && stock(state, productId, option) > 0;
    }

    /** Sold out: not on sale, or no option (or the product itself) left in stock. */
    static boolean soldOut(State state, JsonObject product) {
        int productId = Json.integer(product, "id", 0);
        if (Json.integer(product, "status", 1) == SOLD_OUT) return true;
        List<JsonObject> options = options(state, productId);
        if (options.isEmpty()) return !available(state, productId, null);
        for (JsonObject o : options) if (available(state, productId, o)) return false;
        return true;
    }

    static int memberId(JsonObject member) {
        return member == null ? 0 : Json.integer(member, "id", 0);
    }

    static boolean liked(JsonObject member, int productId) {
        return member != null && Json.has(member.getAsJsonArray("likeProductIds"), productId);
    }

    /** Likes of a product: its base count plus the members who like it. */
    static int likeCount(State state, int productId) {
        int count = Json.integer(detail(state, productId), "baseLikeCount", 0);
        for (JsonObject m : Json.objects(state.list("members"))) if (liked(m, productId)) count++;
        return count;
    }

    static int usablePoint(JsonObject member) {
        if (member == null || !member.has("point")) return 0;
        JsonObject point = member.getAsJsonObject("point");
        return Math.max(0, Json.integer(point, "credit", 0) - Json.integer(point, "usedCredit", 0));
    }

    static JsonObject image(JsonObject i) {
        return Json.obj("id", Json.integer(i, "id", 0), "width", Json.integer(i, "width", 0),
                "height", Json.integer(i, "height", 0), "url", Json.string(i, "url", ""));
    }

    static JsonArray images(State state, int productId, boolean top) {
        JsonArray out = new JsonArray();
        JsonObject d = detail(state, productId);
        if (d.has("images")) {
            for (JsonObject i : Json.objects(d.getAsJsonArray("images"))) {
                boolean isTop = !"detail".equals(Json.string(i, "type", ""));
                if (isTop == top) out.add(image(i));
            }
        }
        return out;
    }

    /** Option.OptionDetail: status 1 when it can be bought, 2 when sold out. */
    static JsonObject optionDetail(State state, JsonObject product, JsonObject o) {
        int productId = Json.integer(product, "id", 0);
        return Json.obj("id", Json.integer(o, "id", 0), "name", Json.string(o, "name", ""),
                "price", Json.integer(o, "price", 0),
                "status", available(state, productId, o) ? 1 : 2,
                "isTodayDelivery", Json.integer(product, "isTodayDelivery", 0));
    }

    /** Option (key = the options' type name, itemList), only those in stock when inStockOnly. */
    static JsonObject option(State state, JsonObject product, boolean inStockOnly) {
        int productId = Json.integer(product, "id", 0);
        List<JsonObject> options = options(state, productId);
        JsonArray items = new JsonArray();
        for (JsonObject o : options) {
            if (!inStockOnly || available(state, productId, o)) items.add(optionDetail(state, product, o));
        }
        return Json.obj("key", options.isEmpty() ? "" : Json.string(options.get(0), "typeName", ""), "itemList", items);
    }

    // ---- coupons

    static boolean couponApplies(JsonObject coupon, JsonObject product) {
        if (!coupon.has("downloadable") || !coupon.get("downloadable").getAsBoolean()) return false;
        return Json.has(coupon.getAsJsonArray("productIds"), Json.integer(product, "id", 0))
                || Json.has(coupon.getAsJsonArray("storeIds"), Json.integer(product, "storeId", 0));
    }

    static boolean expired(JsonObject coupon) {
        return "fixedDate".equals(Json.string(coupon, "periodType", ""))
                && Json.string(coupon, "endDate", "9999-12-31").compareTo(LocalDate.now(SEOUL).toString()) < 0;
    }

    /** The coupons a product's page offers for download: applying to it and not expired. */
    static List<JsonObject> offered(State state, JsonObject product) {
        return Json.filter(state.list("coupons"), c -> couponApplies(c, product) && !expired(c));
    }

    /** The discount a coupon gives on a price: the amount, or the rate up to its maximum. */
    static int discount(JsonObject coupon, int price) {
        if (price < Json.integer(coupon, "minPrice", 0)) return 0;
        int amount = Json.integer(coupon, "discountAmount", 0);
        if (Json.integer(coupon, "discountType", 0) == 0) return Math.min(amount, price);
        int byRate = price * amount / 100;
        int max = Json.integer(coupon, "maxDiscount", 0);
        return max > 0 ? Math.min(byRate, max) : byRate;
    }

    /** The member's downloaded, unused and unexpired coupons of this kind. */
    static List<JsonObject> owned(State state, JsonObject member, int couponId) {
        int id = memberId(member);
        String today = LocalDate.now(SEOUL).toString();
        return Json.filter(state.list("memberCoupons"), mc -> id != 0 && Json.integer(mc, "memberId", 0) == id
                && Json.integer(mc, "couponId", 0) == couponId
                && (!mc.has("useDate") || mc.get("useDate").isJsonNull())
                && Json.string(mc, "endDate", "9999-12-31").compareTo(today) >= 0);
    }

    /** Whether the member ever downloaded this coupon (one download per coupon and member). */
    static boolean downloaded(State state, JsonObject member, int couponId) {
        int id = memberId(member);
        return id != 0 && !Json.filter(state.list("memberCoupons"), mc -> Json.integer(mc, "memberId", 0) == id
                && Json.integer(mc, "couponId", 0) == couponId).isEmpty();
    }

    /** The end of a day in Seoul as the new API writes times (UTC). */
    static String endOfDay(String date) {
        return LocalDate.parse(date).atTime(23, 59, 59).atZone(SEOUL).withZoneSameInstant(ZoneOffset.UTC).format(UTC);
    }

    static String startOfDay(String date) {
        return LocalDate.parse(date).atStartOfDay(SEOUL).withZoneSameInstant(ZoneOffset.UTC).format(UTC);
    }

    /** DownloadableCouponDto / LogInCouponDto / CouponAvailabilityDto keys for a coupon. */
    static JsonObject couponDto(State state, JsonObject coupon, JsonObject member) {
        int couponId = Json.integer(coupon, "id", 0);
        String periodType = Json.string(coupon, "periodType", "fixedDate");
        List<JsonObject> owned = owned(state, member, couponId);
        JsonObject latest = owned.isEmpty() ? null : owned.get(owned.size() - 1);
        return Json.obj(
                "id", couponId,
                "name", Json.string(coupon, "name", ""),
                "periodType", periodType,
                "discountType", Json.integer(coupon, "discountType", 0) == 0 ? "amount" : "rate",
                "discountAmount", Json.integer(coupon, "discountAmount", 0),
                "description", Json.string(coupon, "description", ""),
                "dayPlus", "generatedDate".equals(periodType) ? Json.integer(coupon, "dayPlus", 0) : null,
                "date", "fixedDate".equals(periodType) ? Json.obj(
                        "startDate", startOfDay(Json.string(coupon, "startDate", LocalDate.now(SEOUL).toString())),
                        "endDate", endOfDay(Json.string(coupon, "endDate", "9999-12-31"))) : null,
                "maxDiscountAmount", Json.integer(coupon, "maxDiscount", 0) > 0 ? Json.integer(coupon, "maxDiscount", 0) : null,
                "availableCount", owned.size(),
                "canDownload", !downloaded(state, member, couponId),
                "latestAvailableCouponGenerated", latest == null ? null : Json.obj(
                        "id", Json.integer(latest, "id", 0),
                        "startDate", startOfDay(Json.string(latest, "startDate", LocalDate.now(SEOUL).toString())),
                        "endDate", endOfDay(Json.string(latest, "endDate", "9999-12-31"))));
    }

    /** The best coupon for a product that the member has or can download, or null. */
    static JsonObject bestCoupon(State state, JsonObject product, JsonObject member) {
        int price = Json.integer(product, "salesPrice", 0);
        JsonObject best = null;
        for (JsonObject c : offered(state, product)) {
            boolean usable = !downloaded(state, member, Json.integer(c, "id", 0))
                    || !owned(state, member, Json.integer(c, "id", 0)).isEmpty();
            if (usable && (best == null || discount(c, price) > discount(best, price))) best = c;
        }
        return best != null && discount(best, price) > 0 ? best : null;
    }

    // ---- old API: detail

    /**
     * NewProduct: the product page as the old API gives it (status 1 with data), or NO_PRODUCT.
     * Sold out (productDetail.status 3) when nothing of it is left; likes, points and gift per
     * member.
     */
    static Object detailFirst(Request r, State state) {
        int productId = r.intParam("productId", -1);
        JsonObject product = state.find("products", "id", productId);
        if (product == null) return Json.status(NO_PRODUCT, "존재하지 않는 상품입니다.");
        JsonObject member = r.member();
        JsonObject d = detail(state, productId);
        JsonObject store = state.find("stores", "storeId", Json.integer(product, "storeId", 0));
        JsonObject category = state.find("categories", "id", Json.integer(product, "categoryId", 0));
        if (category == null) category = subCategory(state, Json.integer(product, "categoryId", 0));
        int salesPrice = Json.integer(product, "salesPrice", 0);
        boolean soldOut = soldOut(state, product);

        JsonArray top = images(state, productId, true);
        if (top.size() == 0) top.add(Json.obj("id", 0, "width", 0, "height", 0, "url", Json.string(product, "imgUrl", "")));
        JsonObject productDetail = Json.obj(
                "categoryName", Json.string(category, "name", ""),
                "categoryId", Json.integer(product, "categoryId", 0),
                "name", Json.string(product, "name", ""),
                "originPrice", Json.integer(product, "originPrice", salesPrice),
                "discountRate", Json.integer(product, "discountRate", 0),
                "salesPrice", salesPrice,
                "size", Json.string(d, "size", ""),
                "weight", Json.string(d, "weight", ""),
                "color", Json.string(d, "color", ""),
                "material", Json.string(d, "material", ""),
                "postEarring", "",
                "status", soldOut ? SOLD_OUT : 1,
                "orderExampleMessage", Json.string(d, "orderExampleMessage", null),
                "minimumPurchasePrice", salesPrice,
                "notice", Json.string(d, "notice", ""),
                "imgUrl", Json.obj("topList", top, "detailList", images(state, productId, false)),
                "isGift", Json.integer(d, "isGift", 0),
                "productCategoryList", category == null ? new JsonArray()
                        : Json.arr(List.of(Json.obj("id", Json.integer(category, "id", 0), "name", Json.string(category, "name", "")))));

        JsonObject best = bestCoupon(state, product, member);
        JsonObject policy = state.record("productPolicy");
        int pointRate = Json.integer(policy, "pointRatePercent", 1);

        JsonArray tagList = new JsonArray();
        for (JsonElement id : product.has("tagIds") ? product.getAsJsonArray("tagIds") : new JsonArray()) {
            JsonObject tag = state.find("tags", "tagId", id.getAsInt());
            if (tag != null) tagList.add(Json.obj("tagId", id.getAsInt(), "tagName", Json.string(tag, "tagName", ""),
                    "imgUrl", Json.string(tag, "imgUrl", null)));
        }
        JsonArray brandProducts = new JsonArray();
        for (JsonObject p : Json.filter(state.list("products"), p -> Json.integer(p, "storeId", -1) == Json.integer(product, "storeId", 0)
                && Json.integer(p, "id", 0) != productId)) {
            brandProducts.add(Json.obj("id", Json.integer(p, "id", 0), "width", 0, "height", 0, "url", Json.string(p, "imgUrl", "")));
        }
        boolean likesBrand = member != null && Json.has(member.getAsJsonArray("likeStoreIds"), Json.integer(product, "storeId", 0));
        int brandLikes = Json.integer(store, "baseLikeCount", 0);
        for (JsonObject m : Json.objects(state.list("members"))) {
            if (Json.has(m.getAsJsonArray("likeStoreIds"), Json.integer(product, "storeId", 0))) brandLikes++;
        }
        List<JsonObject> reviews = Json.filter(state.list("reviews"), rv -> Json.integer(rv, "productId", 0) == productId);
        int photoReviews = 0;
        for (JsonObject rv : reviews) {
            if (rv.has("images") && rv.get("images").isJsonArray() && rv.getAsJsonArray("images").size() > 0) photoReviews++;
        }
        String todayLimit = Json.string(d, "todayLimit", null);
        int period = Json.integer(d, "deliveryPeriod", 3);

        JsonObject data = Json.obj(
                "likeFlag", liked(member, productId) ? 1 : 2,
                "widget", r.intParam("widgetId", -1) >= 0 ? Json.obj("id", r.intParam("widgetId", -1)) : null,
                "like", Json.obj("flag", liked(member, productId) ? 1 : 2, "count", likeCount(state, productId)),
                "productDetail", productDetail,
                "productOption", option(state, product, false),
                "coupon", best == null ? null : Json.obj("name", Json.string(best, "name", ""),
                        "description", Json.string(best, "description", ""), "discountPrice", discount(best, salesPrice)),
                "point", Json.obj("canUsePoint", usablePoint(member), "canSavePoint", salesPrice * pointRate / 100),
                "delivery", Json.obj(
                        "todayDelivery", todayLimit == null ? null
                                : Json.obj("type", 1, "contents", "Leaves today when ordered before " + todayLimit.substring(0, 5),
                                "period", 0, "timeLimitText", todayLimit.substring(0, 5)),
                        "general", Json.obj("type", 0, "contents", "Arrives in " + period + " days", "period", period,
                                "timeLimitText", null)),
                "notice", Json.string(d, "notice", "").isEmpty() ? null : Json.obj("content", Json.string(d, "notice", "")),
                "review", Json.obj("allCount", reviews.size(), "list", new JsonArray(), "orderItemId", 0, "rateAverage", null),
                "photoReviewCount", photoReviews,
                "reviewPointBenefit", Json.obj("normal", Json.integer(policy, "reviewPointNormal", 0),
                        "photo", Json.integer(policy, "reviewPointPhoto", 0),
                        "productFirstPhoto", Json.integer(policy, "reviewPointFirstPhoto", 0)),
                "tag", Json.obj("material", d.has("materialInfo") ? d.get("materialInfo") : Json.obj(
                        "category", "", "base", "", "etc", "", "plating", "", "stone", "", "color", "", "shape", "",
                        "chainShape", "", "postEarring", ""), "tagList", tagList),
                "brand", Json.obj("id", Json.integer(product, "storeId", 0),
                        "name", Json.string(store, "storeName", ""),
                        "imgUrl", Json.string(store, "imgUrl", ""),
                        "likeCount", brandLikes, "likeFlag", likesBrand ? 1 : 2,
                        "productList", brandProducts));
        return Json.ok(data);
    }

    static JsonObject subCategory(State state, int id) {
        for (JsonObject c : Json.objects(state.list("categories"))) {
            if (!c.has("subCategories")) continue;
            for (JsonObject sub : Json.objects(c.getAsJsonArray("subCategories"))) {
                if (Json.integer(sub, "id", 0) == id) return sub;
            }
        }
        return null;
    }

    /** ExchangeReturn: the policy of the product's store, or NO_PRODUCT. */
    static Object inform(Request r, State state) {
        JsonObject product = state.find("products", "id", r.intParam("productId", -1));
        int storeId = product != null ? Json.integer(product, "storeId", 0) : r.intParam("storeId", -1);
        JsonObject policy = state.find("returnPolicies", "storeId", storeId);
        if (policy == null) return Json.status(NO_PRODUCT, "교환/반품 정보가 없습니다.");
        JsonObject data = policy.deepCopy();
        data.remove("storeId");
        return Json.ok(data);
    }

    /**
     * ProductOption: the product's options with each one's state (status 2 when sold out); the
     * gift call gives only those that can be sent now.
     */
    static Object options(Request r, State state, boolean gift) {
        JsonObject product = state.find("products", "id", r.intParam("productId", -1));
        if (product == null) return Json.status(NO_PRODUCT, "존재하지 않는 상품입니다.");
        if (gift && Json.integer(detail(state, Json.integer(product, "id", 0)), "isGift", 0) != 1) {
            return Json.ok(Json.obj("productOption", Json.obj("key", "", "itemList", new JsonArray())));
        }
        return Json.ok(Json.obj("productOption", option(state, product, gift)));
    }

    // ---- old API: cart

    /** The member's cart line for a product and option (0 for none), or null. */
    static JsonObject cartLine(State state, int memberId, int productId, int optionId) {
        for (JsonObject line : Json.objects(state.list("cartLines"))) {
            if (Json.integer(line, "memberId", 0) == memberId && Json.integer(line, "productId", 0) == productId
                    && lineOptionId(line) == optionId) return line;
        }
        return null;
    }

    /** The option a cart line names: optionId, else the first of optionIds; 0 for none. */
    static int lineOptionId(JsonObject line) {
        int id = Json.integer(line, "optionId", 0);
        if (id == 0 && line.has("optionIds") && line.get("optionIds").isJsonArray()
                && line.getAsJsonArray("optionIds").size() > 0) {
            id = line.getAsJsonArray("optionIds").get(0).getAsInt();
        }
        return id;
    }

    /** Adds quantity to the member's line for the product/option, or a new line. */
    static void addToCart(State state, int memberId, int productId, int optionId, int quantity) {
        JsonObject line = cartLine(state, memberId, productId, optionId);
        if (line != null) {
            line.addProperty("quantity", Json.integer(line, "quantity", 0) + quantity);
            return;
        }
        JsonArray optionIds = new JsonArray();
        if (optionId > 0) optionIds.add(optionId);
        state.list("cartLines").add(Json.obj("id", state.nextId("cartLines", "id"), "memberId", memberId,
                "productId", productId, "optionId", optionId > 0 ? optionId : null, "optionIds", optionIds,
                "quantity", quantity));
    }

    /** Refuses a quantity the stock (less what the member's cart holds already) cannot cover. */
    static String shortage(State state, int memberId, JsonObject product, JsonObject option, int count) {
        int productId = Json.integer(product, "id", 0);
        String name = option == null ? Json.string(product, "name", "") : Json.string(option, "name", "");
        if (count < 1 || count > MAX_QUANTITY) return "수량은 1~" + MAX_QUANTITY + "개까지 담을 수 있습니다.";
        if (Json.integer(product, "status", 1) == SOLD_OUT || !available(state, productId, option)) {
            return name + " 상품이 품절되었습니다.";
        }
        JsonObject line = cartLine(state, memberId, productId, option == null ? 0 : Json.integer(option, "id", 0));
        int inCart = line == null ? 0 : Json.integer(line, "quantity", 0);
        if (inCart + count > stock(state, productId, option)) return name + " 재고가 부족합니다.";
        return null;
    }

    /** Response: puts a product without options in the member's cart (productId, count). */
    static Object insertNormal(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return Json.status(NOT_SIGNED_IN, "로그인이 필요합니다.");
        JsonObject product = state.find("products", "id", r.intParam("productId", -1));
        if (product == null) return Json.status(NO_PRODUCT, "존재하지 않는 상품입니다.");
        int productId = Json.integer(product, "id", 0);
        if (!options(state, productId).isEmpty()) return Json.status(OUT_OF_STOCK, "옵션을 선택해 주세요.");
        int count = r.intParam("count", 1);
        String refused = shortage(state, memberId(member), product, null, count);
        if (refused != null) return Json.status(OUT_OF_STOCK, refused);
        addToCart(state, memberId(member), productId, 0, count);
        return Json.ok(null);
    }

    /**
     * Response: puts the chosen options of a product in the member's cart (productId, optionList
     * of optionId and count). All or nothing: one option that cannot be had refuses the call.
     */
    static Object insertOption(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return Json.status(NOT_SIGNED_IN, "로그인이 필요합니다.");
        JsonObject product = state.find("products", "id", r.intParam("productId", -1));
        if (product == null) return Json.status(NO_PRODUCT, "존재하지 않는 상품입니다.");
        int productId = Json.integer(product, "id", 0);
        JsonElement list = r.body().get("optionList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Json.status(OUT_OF_STOCK, "옵션을 선택해 주세요.");
        }
        List<int[]> wanted = new ArrayList<>();
        for (JsonObject entry : Json.objects(list.getAsJsonArray())) {
            int optionId = Json.integer(entry, "optionId", 0);
            JsonObject option = null;
            for (JsonObject o : options(state, productId)) if (Json.integer(o, "id", 0) == optionId) option = o;
            if (option == null) return Json.status(OUT_OF_STOCK, "선택한 옵션이 없습니다.");
            String refused = shortage(state, memberId(member), product, option, Json.integer(entry, "count", 1));
            if (refused != null) return Json.status(OUT_OF_STOCK, refused);
            wanted.add(new int[] {optionId, Json.integer(entry, "count", 1)});
        }
        for (int[] w : wanted) addToCart(state, memberId(member), productId, w[0], w[1]);
        return Json.ok(null);
    }

    // ---- old API: Q&A

    static final int QNA_PAGE = 20;

    /** A question as QnaList lists it; others' secret questions without their text and answer. */
    static JsonObject qnaItem(JsonObject q, boolean own) {
        boolean hidden = !own && Json.integer(q, "isSecret", 0) == 1;
        return Json.obj("id", Json.integer(q, "id", 0), "account", Json.string(q, "account", ""),
                "question", hidden ? "" : Json.string(q, "question", ""), "date", Json.string(q, "date", null),
                "answer", hidden ? null : Json.string(q, "answer", null),
                "answerDate", hidden ? null : Json.string(q, "answerDate", null),
                "isSecret", Json.integer(q, "isSecret", 0));
    }

    /**
     * QnaList of a product (productId): the member's own questions (first page only), then a page
     * of everyone else's from startIndex, newest first; allCount counts all the product's questions.
     */
    static Object qnaList(Request r, State state, boolean more) {
        int productId = r.intParam("productId", -1);
        if (state.find("products", "id", productId) == null) return Json.status(NO_PRODUCT, "존재하지 않는 상품입니다.");
        int me = memberId(r.member());
        JsonArray mine = new JsonArray();
        List<JsonObject> others = new ArrayList<>();
        List<JsonObject> all = Json.filter(state.list("productQnas"), q -> Json.integer(q, "productId", 0) == productId);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject q = all.get(i);
            if (me != 0 && Json.integer(q, "memberId", 0) == me) mine.add(qnaItem(q, true));
            else others.add(q);
        }
        int from = more ? r.startIndex() : 0;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(others.size(), from + QNA_PAGE); i++) page.add(qnaItem(others.get(i), false));
        return Json.ok(Json.obj("allCount", all.size(), "myQnaList", more ? new JsonArray() : mine, "qnaList", page));
    }

    /** QnaResponse: a member's question about a product (productId, question, isSecret). */
    static Object qnaInsert(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return Json.status(NOT_SIGNED_IN, "로그인이 필요합니다.");
        int productId = r.intParam("productId", -1);
        if (state.find("products", "id", productId) == null) return Json.status(NO_PRODUCT, "존재하지 않는 상품입니다.");
        String question = r.param("question");
        if (question == null || question.isBlank()) return Json.status(QNA_LOCKED, "문의 내용을 입력해 주세요.");
        int id = state.nextId("productQnas", "id");
        String account = Json.string(member, "account", "");
        state.list("productQnas").add(Json.obj("id", id, "productId", productId, "memberId", memberId(member),
                "account", account, "question", question, "isSecret", r.intParam("isSecret", 0),
                "orderItemId", r.intParam("orderItemId", 0),
                "date", LocalDate.now(SEOUL).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")),
                "answer", null, "answerDate", null));
        return Json.ok(Json.obj("id", id, "account", account));
    }

    /** QnaResponse: changes the member's own question while it has no answer (qnaId, question, isSecret). */
    static Object qnaUpdate(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return Json.status(NOT_SIGNED_IN, "로그인이 필요합니다.");
        JsonObject qna = state.find("productQnas", "id", r.intParam("qnaId", -1));
        if (qna == null || Json.integer(qna, "memberId", 0) != memberId(member)
                || !Json.string(qna, "answer", "").isEmpty()) {
            return Json.status(QNA_LOCKED, "수정할 수 없는 문의입니다.");
        }
        String question = r.param("question");
        if (question == null || question.isBlank()) return Json.status(QNA_LOCKED, "문의 내용을 입력해 주세요.");
        qna.addProperty("question", question);
        qna.addProperty("isSecret", r.intParam("isSecret", 0));
        return Json.ok(Json.obj("id", Json.integer(qna, "id", 0), "account", Json.string(qna, "account", "")));
    }

    // ---- new API

    static JsonObject requireProduct(Request r, State state) {
        JsonObject product = state.find("products", "id", r.pathInt("productId"));
        if (product == null) throw new Reply.Failure(Reply.error(404, "PRODUCT001", "존재하지 않는 상품입니다."));
        return product;
    }

    /** ProductFindOneResponseDto. */
    static Object product(Request r, State state) {
        JsonObject product = requireProduct(r, state);
        int productId = Json.integer(product, "id", 0);
        JsonObject member = r.member();
        JsonObject store = state.find("stores", "storeId", Json.integer(product, "storeId", 0));
        JsonArray attachments = new JsonArray();
        JsonObject d = detail(state, productId);
        if (d.has("images")) {
            for (JsonObject i : Json.objects(d.getAsJsonArray("images"))) {
                JsonObject a = image(i);
                a.addProperty("type", Json.string(i, "type", ""));
                attachments.add(a);
            }
        }
        int origin = Json.integer(product, "originPrice", 0);
        int sales = Json.integer(product, "salesPrice", 0);
        return Json.obj("product", Json.obj(
                "id", productId,
                "name", Json.string(product, "name", ""),
                "isTodayDelivery", Json.integer(product, "isTodayDelivery", 0) == 1,
                "isGift", Json.integer(d, "isGift", 0) == 1,
                "salesPrice", sales,
                "originPrice", origin,
                "discountType", origin > sales ? "rate" : null,
                "discountRate", origin > sales ? Json.integer(product, "discountRate", 0) : null,
                "discountAmount", origin > sales ? origin - sales : null,
                "status", soldOut(state, product) ? "soldOut" : "sale",
                "attachments", attachments,
                "isLike", liked(member, productId),
                "likeCount", likeCount(state, productId),
                "brand", Json.obj("id", Json.integer(product, "storeId", 0), "name", Json.string(store, "storeName", ""),
                        "mainImageUrl", Json.string(store, "imgUrl", ""))));
    }

    /**
     * ProductPriceBenefitsResponseDto: the lowest price for the member: the sales price less the
     * best coupon (owned or downloadable) and the points they can spend; the points a purchase
     * earns.
     */
    static Object priceBenefits(Request r, State state) {
        JsonObject product = requireProduct(r, state);
        JsonObject member = r.member();
        int origin = Json.integer(product, "originPrice", 0);
        int sales = Json.integer(product, "salesPrice", 0);
        JsonObject best = bestCoupon(state, product, member);
        int couponDiscount = best == null ? 0 : discount(best, sales);
        int points = Math.min(usablePoint(member), sales - couponDiscount);
        int lowest = sales - couponDiscount - points;
        int base = Math.max(origin, sales);
        int rate = base <= 0 ? 0 : (base - lowest) * 100 / base;
        JsonObject couponDto = null;
        if (best != null) {
            couponDto = couponDto(state, best, member);
            couponDto.remove("canDownload");
            couponDto.remove("latestAvailableCouponGenerated");
        }
        int pointRate = Json.integer(state.record("productPolicy"), "pointRatePercent", 1);
        return Json.obj(
                "discountedPriceBenefit", Json.obj(
                        "lowestPrice", lowest,
                        "lowestPriceDiscountRate", rate,
                        "maxDiscountCoupon", best == null ? null : Json.obj("appliedDiscountAmount", couponDiscount, "coupon", couponDto),
                        "productDiscount", origin > sales ? Json.obj("discountRate", Json.integer(product, "discountRate", 0),
                                "discountAmount", origin - sales) : null,
                        "usablePoint", points > 0 ? points : null),
                "earnablePoint", sales * pointRate / 100);
    }

    /** ProductDownloadableCouponsResponseDto: the coupons this product offers, per member. */
    static Object downloadableCoupons(Request r, State state) {
        JsonObject product = requireProduct(r, state);
        JsonObject member = r.member();
        int sales = Json.integer(product, "salesPrice", 0);
        JsonArray list = new JsonArray();
        for (JsonObject c : offered(state, product)) {
            list.add(Json.obj("appliedDiscountAmount", discount(c, sales), "coupon", couponDto(state, c, member)));
        }
        return Json.obj("productDownloadableCoupons", list);
    }

    /** ResDeliveryInformations: leaving today (before the cut-off) when it can, else general delivery. */
    static Object deliveryInformations(Request r, State state) {
        JsonObject product = requireProduct(r, state);
        JsonObject d = detail(state, Json.integer(product, "id", 0));
        JsonArray list = new JsonArray();
        String todayLimit = Json.string(d, "todayLimit", null);
        if (todayLimit != null && Json.integer(product, "isTodayDelivery", 0) == 1) {
            list.add(Json.obj("type", "direct", "deliveryTimeLimit", todayLimit, "deliveryPeriod", null,
                    "transitPeriod", null, "madePeriod", null, "deliveryAreas", null));
        }
        list.add(Json.obj("type", "general", "deliveryTimeLimit", null, "deliveryPeriod", Json.integer(d, "deliveryPeriod", 3),
                "transitPeriod", null, "madePeriod", null, "deliveryAreas", null));
        return Json.obj("deliveryInformations", list);
    }

    /** Gives the member one coupon: a memberCoupons record; null with the refusal when it cannot. */
    static JsonObject give(State state, JsonObject member, int couponId, Reply[] refusal) {
        JsonObject coupon = state.find("coupons", "id", couponId);
        if (coupon == null || !coupon.has("downloadable") || !coupon.get("downloadable").getAsBoolean() || expired(coupon)) {
            refusal[0] = Reply.error(404, "COUPON001", "다운로드할 수 없는 쿠폰입니다.");
            return null;
        }
        if (downloaded(state, member, couponId)) {
            refusal[0] = Reply.error(409, "COUPONGENERATED001", "이미 다운로드한 쿠폰입니다.");
            return null;
        }
        String today = LocalDate.now(SEOUL).toString();
        boolean fixed = "fixedDate".equals(Json.string(coupon, "periodType", "fixedDate"));
        String end = fixed ? Json.string(coupon, "endDate", "9999-12-31")
                : LocalDate.now(SEOUL).plusDays(Json.integer(coupon, "dayPlus", 0)).toString();
        JsonObject mc = Json.obj("id", state.nextId("memberCoupons", "id"), "memberId", memberId(member),
                "couponId", couponId, "startDate", today, "endDate", end, "useDate", null);
        state.list("memberCoupons").add(mc);
        return mc;
    }

    /** CouponGeneratedsCreateResponseDto for a downloaded coupon. */
    static JsonObject generated(State state, JsonObject mc, JsonObject member) {
        JsonObject coupon = couponDto(state, state.find("coupons", "id", Json.integer(mc, "couponId", 0)), member);
        coupon.remove("latestAvailableCouponGenerated");
        return Json.obj("id", Json.integer(mc, "id", 0),
                "startDate", startOfDay(Json.string(mc, "startDate", "")),
                "endDate", endOfDay(Json.string(mc, "endDate", "")),
                "coupon", coupon);
    }

    /** CouponGeneratedsCreateOneResponseDto: downloads one coupon (couponId), once per member. */
    static Object generate(Request r, State state) {
        JsonObject member = r.requireMember();
        Reply[] refusal = new Reply[1];
        JsonObject mc = give(state, member, r.intParam("couponId", -1), refusal);
        if (mc == null) return refusal[0];
        return Reply.json(201, Json.obj("couponGenerated", generated(state, mc, member)));
    }

    /**
     * CouponGeneratedsCreateBulkResponseDto: downloads every listed coupon (an array of couponId)
     * the member does not have yet; refused when none of them can be downloaded.
     */
    static Object generateBulk(Request r, State state) {
        JsonObject member = r.requireMember();
        JsonArray asked = r.json != null && r.json.isJsonArray() ? r.json.getAsJsonArray() : new JsonArray();
        JsonArray out = new JsonArray();
        Reply[] refusal = new Reply[1];
        for (JsonObject entry : Json.objects(asked)) {
            JsonObject mc = give(state, member, Json.integer(entry, "couponId", -1), refusal);
            if (mc != null) out.add(generated(state, mc, member));
        }
        if (out.size() == 0) {
            return refusal[0] != null ? refusal[0] : Reply.error(400, "COUPON002", "다운로드할 쿠폰을 선택해 주세요.");
        }
        return Reply.json(201, Json.obj("couponGenerateds", out));
    }

    // ---- the detail image page (the info tab's LoadView)

    /**
     * The product's detail page (posted productId): its name, its detail images one under another
     * and its notice; a script tells the app's ImageWebBridge the page's size (the images' width and
     * their heights at that width), by which the LoadView sets its height.
     */
    static Reply detailImagePage(Request r, State state) {
        int productId = r.intParam("productId", -1);
        JsonObject product = state.find("products", "id", productId);
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Detail</title></head><body>");
        page.append("<h1 id=\"name\">").append(OrderRoutes.html(Json.string(product, "name", ""))).append("</h1>");
        int width = 0;
        int height = 0;
        for (JsonElement e : images(state, productId, false)) {
            JsonObject i = e.getAsJsonObject();
            int w = Json.integer(i, "width", 0);
            int h = Json.integer(i, "height", 0);
            page.append("<img src=\"").append(OrderRoutes.html(Json.string(i, "url", ""))).append("\" width=\"").append(w)
                    .append("\" height=\"").append(h).append("\">");
            if (width == 0) width = w;
            if (w > 0) height += h * width / w;
        }
        String notice = Json.string(detail(state, productId), "notice", "");
        if (!notice.isEmpty()) page.append("<p id=\"notice\">").append(OrderRoutes.html(notice)).append("</p>");
        if (width > 0) page.append("<script>ImageWebBridge.sendImageInfo(").append(width).append(", ").append(height).append(");</script>");
        return Reply.html(page.append("</body></html>").toString());
    }
}
