// Part of the stand-in for the shop's server: what the app calls while it starts (version check,
// push settings) and what the main screen's category, tag, brand and my-page tabs load first.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import server.Json;
import server.Part;
import server.Request;
import server.Router;
import server.State;

/** Seed: seed-start.json (app, members, categories, stores, products, tags, imageReferrals). */
public final class StartRoutes implements Part {

    /** Items per page of the old API's first/more lists. */
    static final int PAGE = 20;

    @Override
    public String seed() {
        return "start";
    }

    @Override
    public void register(Router router, State state) {
        router.post("/api/version/check/android/v3", r -> versionCheck(r, state));
        router.post("/api/push/status/select/android/v3", r -> pushStatus(r, state));
        router.post("/api/push/status/update/push/android/v5", r -> updatePushStatus(r, state));
        router.get("/api/members-summary", r -> membersSummary(r, state));
        router.get("/api/image-referrals", r -> imageReferrals(r, state));
        router.get("/api/categories-tree", r -> categoriesTree(r, state));
        router.post("/api/product/category/tree/android/v1", r -> categoryTreeV1(state));
        router.post("/api/brand/list/first/android/v3", r -> brandList(r, state, true));
        router.post("/api/brand/list/more/android/v3", r -> brandList(r, state, false));
        router.post("/api/tag/list/first/android/v1", r -> tagList(r, state, true));
        router.post("/api/tag/list/more/android/v1", r -> tagList(r, state, false));
        router.post("/api/tag/follow/click/android/v1", r -> followTag(r, state));
        router.post("/api/like/brand/click/android/v2", r -> likeBrand(r, state));
    }

    // ---- start-up

    /**
     * Version: needUpdate when the app's versionCode is below the latest one, forceUpdate when it
     * is below the lowest one still allowed.
     */
    static JsonObject versionCheck(Request r, State state) {
        JsonObject app = state.record("app");
        int versionCode = r.intParam("versionCode", 0);
        int latest = Json.integer(app, "latestVersionCode", 0);
        int minimum = Json.integer(app, "minVersionCode", 0);
        return Json.ok(Json.obj(
                "needUpdate", versionCode < latest ? 1 : 0,
                "forceUpdate", versionCode < minimum ? 1 : 0,
                "splashImgUrl", Json.string(app, "splashImgUrl", "")));
    }

    /** The push settings of the signed-in member, else of the device (uuid). */
    static JsonObject pushSettings(Request r, State state) {
        JsonObject member = r.member();
        if (member != null) return member;
        JsonObject device = state.device(r.uuid());
        if (!device.has("appPush")) {
            JsonObject defaults = state.record("app");
            device.addProperty("appPush", Json.integer(defaults, "defaultAppPush", 0));
            device.addProperty("shoppingPush", Json.integer(defaults, "defaultShoppingPush", 0));
        }
        return device;
    }

    static JsonObject pushStatus(Request r, State state) {
        JsonObject s = pushSettings(r, state);
        return Json.ok(Json.obj(
                "appPush", Json.integer(s, "appPush", 0),
                "shoppingPush", Json.integer(s, "shoppingPush", 0),
                "smsReceive", flag(s, "smsReceive"),
                "emailReceive", flag(s, "emailReceive")));
    }

    static JsonObject updatePushStatus(Request r, State state) {
        JsonObject s = pushSettings(r, state);
        int appPush = r.intParam("appPush", -1);
        int shoppingPush = r.intParam("shoppingPush", -1);
        if (appPush < 0 && shoppingPush < 0) return Json.status(0, "appPush or shoppingPush is required");
        if (appPush >= 0) s.addProperty("appPush", appPush == 0 ? 0 : 1);
        if (shoppingPush >= 0) s.addProperty("shoppingPush", shoppingPush == 0 ? 0 : 1);
        return Json.status(1, "success");
    }

    private static int flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
        return e.getAsInt();
    }

    // ---- my page

    /**
     * ResMembersSummary of the signed-in member: grade, points left (credit - usedCredit), coupons
     * not used and not expired, order items waiting for a purchase confirmation, confirmed ones
     * without a review.
     */
    static JsonObject membersSummary(Request r, State state) {
        JsonObject m = r.requireMember();
        int memberId = Json.integer(m, "id", 0);
        JsonObject grade = m.has("userGrade") ? m.getAsJsonObject("userGrade") : new JsonObject();
        JsonObject point = m.has("point") ? m.getAsJsonObject("point") : new JsonObject();
        String today = LocalDate.now().toString();
        int coupons = Json.filter(state.list("memberCoupons"), c -> Json.integer(c, "memberId", 0) == memberId
                && (!c.has("useDate") || c.get("useDate").isJsonNull())
                && Json.string(c, "endDate", "9999-12-31").compareTo(today) >= 0).size();
        List<JsonObject> orderItems = Json.filter(state.list("orderItems"), o -> Json.integer(o, "memberId", 0) == memberId);
        int toConfirm = 0;
        int toReview = 0;
        for (JsonObject o : orderItems) {
            boolean confirmed = o.has("purchaseConfirmDate") && !o.get("purchaseConfirmDate").isJsonNull();
            boolean reviewed = o.has("review") && !o.get("review").isJsonNull();
            if (!confirmed && "DELIVERY_COMPLETED".equals(Json.string(o, "status", ""))) toConfirm++;
            if (confirmed && !reviewed) toReview++;
        }
        return Json.obj(
                "userName", Json.string(m, "name", null),
                "userGradeImgUrl", Json.string(grade, "imgUrl", ""),
                "userGradeName", Json.string(grade, "name", ""),
                "availablePurchaseConfirmCount", toConfirm,
                "writableReviewCount", toReview,
                "availableCouponCount", coupons,
                "availablePointAmount", Json.integer(point, "credit", 0) - Json.integer(point, "usedCredit", 0));
    }

    /** ResImageReferrals: the referral images of the asked type (and imgType), in seed order. */
    static JsonObject imageReferrals(Request r, State state) {
        int type = r.intParam("type", 0);
        int imgType = r.intParam("imgType", 0);
        return Json.obj("imageReferrals", Json.arr(Json.filter(state.list("imageReferrals"),
                i -> Json.integer(i, "type", -1) == type && Json.integer(i, "imgType", 0) == imgType)));
    }

    // ---- category tab

    /**
     * ResCategoryTab / CategoriesTreeFindResponseBodyDto: top categories with their sub
     * categories. isExhibit=false leaves out exhibit categories; type and exposureType filter;
     * sort=no orders by "no".
     */
    static JsonObject categoriesTree(Request r, State state) {
        String isExhibit = r.param("isExhibit");
        String type = r.param("type");
        String exposureType = r.param("exposureType");
        List<JsonObject> tree = Json.filter(state.list("categories"), c ->
                ("false".equals(isExhibit) ? Json.integer(c, "isExhibit", 0) == 0 : true)
                        && (type == null || String.valueOf(Json.integer(c, "type", -1)).equals(type))
                        && (exposureType == null || String.valueOf(Json.integer(c, "exposureType", -1)).equals(exposureType)));
        if ("no".equals(r.param("sort"))) tree = Json.sortedBy(tree, "no");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : tree) {
            JsonObject copy = c.deepCopy();
            List<JsonObject> subs = Json.objects(c.getAsJsonArray("subCategories"));
            if ("false".equals(isExhibit)) subs = Json.filter(Json.arr(subs), s -> Json.integer(s, "isExhibit", 0) == 0);
            if ("no".equals(r.param("sort"))) subs = Json.sortedBy(subs, "no");
            copy.add("subCategories", Json.arr(subs));
            if (!copy.has("categoryAttachments")) copy.add("categoryAttachments", new JsonArray());
            out.add(copy);
        }
        return Json.obj("categoriesTree", Json.arr(out));
    }

    /** CategoryTree (old API, used by the filters): the same categories as normal/emphasis. */
    static JsonObject categoryTreeV1(State state) {
        JsonArray normal = new JsonArray();
        JsonArray emphasis = new JsonArray();
        for (JsonObject c : Json.sortedBy(Json.objects(state.list("categories")), "no")) {
            JsonArray subList = new JsonArray();
            for (JsonObject s : Json.sortedBy(Json.objects(c.getAsJsonArray("subCategories")), "no")) {
                subList.add(Json.obj("id", Json.integer(s, "id", 0), "name", Json.string(s, "name", "")));
            }
            JsonObject model = Json.obj(
                    "id", Json.integer(c, "id", 0),
                    "name", Json.string(c, "name", ""),
                    "subText", Json.string(c, "subText", ""),
                    "defaultSortType", Json.integer(c, "sortType", 0),
                    "exposureType", Json.integer(c, "exposureType", 0),
                    "subList", subList);
            (Json.integer(c, "type", 0) == 1 ? emphasis : normal).add(model);
        }
        return Json.ok(Json.obj("categoryTree", Json.obj("normal", normal, "emphasis", emphasis)));
    }

    // ---- brand tab

    /**
     * Brand: the first call gives the top brands, the count and the first page of all brands;
     * "more" gives the page from startIndex. likeFlag is 1 for brands the member likes, else 2.
     */
    static JsonObject brandList(Request r, State state, boolean first) {
        JsonObject member = r.member();
        List<JsonObject> stores = Json.sortedBy(Json.objects(state.list("stores")), "no");
        int start = first ? 0 : r.startIndex();
        JsonArray all = new JsonArray();
        for (JsonObject s : Json.page(stores, start, PAGE)) all.add(brandItem(s, member, state));
        JsonObject data = Json.obj("allBrandCount", stores.size(), "allBrandList", all);
        if (first) {
            JsonArray top = new JsonArray();
            for (JsonObject s : stores) if (s.has("isTop") && s.get("isTop").getAsBoolean()) top.add(brandItem(s, member, state));
            data.add("topBrandList", top);
        }
        return Json.ok(data);
    }

    /** BrandItem: the store, its like state and count, its newest products and price range. */
    static JsonObject brandItem(JsonObject store, JsonObject member, State state) {
        int storeId = Json.integer(store, "storeId", 0);
        int likes = Json.integer(store, "baseLikeCount", 0);
        for (JsonObject m : Json.objects(state.list("members"))) {
            if (Json.has(m.getAsJsonArray("likeStoreIds"), storeId)) likes++;
        }
        List<JsonObject> products = Json.filter(state.list("products"), p -> Json.integer(p, "storeId", 0) == storeId);
        int min = -1;
        int max = -1;
        int newCount = 0;
        for (JsonObject p : products) {
            int price = Json.integer(p, "salesPrice", 0);
            min = min < 0 ? price : Math.min(min, price);
            max = Math.max(max, price);
            if (p.has("isNew") && p.get("isNew").getAsBoolean()) newCount++;
        }
        JsonArray productList = new JsonArray();
        for (JsonObject p : Json.page(products, 0, 3)) productList.add(product(p, member));
        boolean liked = member != null && Json.has(member.getAsJsonArray("likeStoreIds"), storeId);
        return Json.obj(
                "storeId", storeId,
                "storeName", Json.string(store, "storeName", ""),
                "likeCount", likes,
                "likeFlag", liked ? 1 : 2,
                "imgUrl", Json.string(store, "imgUrl", ""),
                "imgUrlList", store.has("imgUrlList") ? store.get("imgUrlList") : new JsonArray(),
                "instagramUrl", Json.string(store, "instagramUrl", ""),
                "tagList", tagNames(store, state),
                "newCount", newCount,
                "productList", productList,
                "minPrice", min,
                "maxPrice", max);
    }

    /** The store's tag names (its tagIds looked up in "tags", else its tagList). */
    static JsonArray tagNames(JsonObject store, State state) {
        JsonArray names = new JsonArray();
        for (JsonObject tag : Json.objects(CatalogRoutes.storeTags(store, state, "tagId", "tagName"))) {
            names.add(Json.string(tag, "tagName", ""));
        }
        return names;
    }

    /** A product as the lists carry it (com.evvivan.model.Product keys), likeFlag per member. */
    static JsonObject product(JsonObject p, JsonObject member) {
        JsonObject copy = p.deepCopy();
        int id = Json.integer(p, "id", 0);
        boolean liked = member != null && Json.has(member.getAsJsonArray("likeProductIds"), id);
        copy.addProperty("likeFlag", liked ? 1 : 2);
        // com.evvivan.model.Product.isGift is an Int (1 = gift); seeds may hold it as true/false
        if (p.has("isGift") && p.get("isGift").isJsonPrimitive() && p.getAsJsonPrimitive("isGift").isBoolean()) {
            copy.addProperty("isGift", p.get("isGift").getAsBoolean() ? 1 : 0);
        }
        return copy;
    }

    /** Status of an old-API call that needs a signed-in member when there is none. */
    static final int NOT_SIGNED_IN = 101000000;

    /**
     * LikeAction: toggles the member's like of a brand; code 1 when now liked, 2 when not, with the
     * member's liked brands.
     */
    static JsonObject likeBrand(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return Json.status(NOT_SIGNED_IN, "로그인이 필요합니다.");
        int storeId = r.intParam("storeId", -1);
        if (state.find("stores", "storeId", storeId) == null) return Json.status(0, "no brand " + storeId);
        boolean liked = toggle(member, "likeStoreIds", storeId);
        JsonArray stores = member.getAsJsonArray("likeStoreIds");
        JsonArray products = member.has("likeProductIds") ? member.getAsJsonArray("likeProductIds") : new JsonArray();
        return Json.ok(Json.obj("code", liked ? 1 : 2,
                "likeStoreCount", stores.size(), "storeIdList", stores,
                "likeProductCount", products.size(), "productIdList", products));
    }

    /** Adds the id to the member's list, or removes it when there; true when now present. */
    static boolean toggle(JsonObject member, String listName, int id) {
        if (!member.has(listName)) member.add(listName, new JsonArray());
        JsonArray list = member.getAsJsonArray(listName);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsInt() == id) {
                list.remove(i);
                return false;
            }
        }
        list.add(id);
        return true;
    }

    // ---- tag tab

    /**
     * TagFollowResponse: toggles the member's follow of a tag; code 1 when now followed, 2 when
     * not, with the member's followed-tag count.
     */
    static JsonObject followTag(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return Json.status(NOT_SIGNED_IN, "로그인이 필요합니다.");
        int tagId = r.intParam("tagId", -1);
        if (state.find("tags", "tagId", tagId) == null) return Json.ok(Json.obj("code", 0, "tagFollowCount",
                member.has("followTagIds") ? member.getAsJsonArray("followTagIds").size() : 0));
        boolean followed = toggle(member, "followTagIds", tagId);
        return Json.ok(Json.obj("code", followed ? 1 : 2, "tagFollowCount", member.getAsJsonArray("followTagIds").size()));
    }

    /**
     * TagFirstResponse / TagMoreResponse: the member's followed-tag count, the trend keywords and
     * a page of tags (followFlag 1 when followed) with preview images of their products.
     */
    static JsonObject tagList(Request r, State state, boolean first) {
        JsonObject member = r.member();
        JsonArray follows = member == null ? new JsonArray() : member.getAsJsonArray("followTagIds");
        List<JsonObject> tags = Json.sortedBy(Json.objects(state.list("tags")), "no");
        int start = first ? 0 : r.startIndex();
        JsonArray page = new JsonArray();
        for (JsonObject t : Json.page(tags, start, PAGE)) {
            int tagId = Json.integer(t, "tagId", 0);
            JsonArray items = new JsonArray();
            for (JsonObject p : Json.objects(state.list("products"))) {
                if (Json.has(p.getAsJsonArray("tagIds"), tagId) && items.size() < 6) {
                    items.add(Json.obj("id", Json.integer(p, "id", 0), "type", 0, "imgUrl", Json.string(p, "imgUrl", "")));
                }
            }
            page.add(Json.obj(
                    "tagId", tagId,
                    "tagName", Json.string(t, "tagName", ""),
                    "imgUrl", Json.string(t, "imgUrl", null),
                    "news", Json.integer(t, "news", 0),
                    "views", Json.integer(t, "views", 0),
                    "followFlag", Json.has(follows, tagId) ? 1 : 0,
                    "itemList", items));
        }
        JsonObject data = Json.obj("tagTabList", page);
        if (first) {
            data.addProperty("tagFollowCount", follows == null ? 0 : follows.size());
            data.add("trendKeywordList", state.record("app").has("trendKeywords")
                    ? state.record("app").get("trendKeywords") : new JsonArray());
        }
        return Json.ok(data);
    }
}
