// Part of the stand-in for the shop's server: search (the ready screen's keywords and each tab's
// recommendations, the typing suggestions, the mixed "all" result of a keyword and each result
// tab), the filter screen's brand tree, the detail feed of one tag, the lists of followed and
// recommended tags, and the search by photo (a transient upload, then the products of a category
// whose photo colour is nearest).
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
 * Seed: seed-search.json (searchKeywords: the recommended keywords in their order "no";
 * searchCounts: how often each keyword was searched, counted on by each search; events: the
 * events the search lists; productImageColors: the mean colour of each product's photo,
 * "#rrggbb", and colorId, the filter colour (FilterColor.json) nearest to it). A keyword finds
 * the products on sale whose name holds it, the stores (brands) whose name or tags hold it, the
 * tags whose name holds it, the reviews whose text or product name holds it and the events whose
 * title or text holds it, from the shared collections.
 */
public final class SearchRoutes implements Part {

    /** Items per section of the mixed result (its screen adds the count beyond six). */
    static final int PREVIEW = 6;

    /** Tags, reviews and events per section of the mixed result (the count shows beyond three). */
    static final int SECTION_PREVIEW = 3;

    /** Popular keywords listed. */
    static final int POPULAR = 10;

    @Override
    public String seed() {
        return "search";
    }

    @Override
    public void register(Router router, State state) {
        router.post("/api/search/ready/main/android/v1", r -> readyMain(state));
        router.post("/api/search/ready/product/android/v2", r -> ready(r, state, "product"));
        router.post("/api/search/ready/tag/android/v1", r -> ready(r, state, "tag"));
        router.post("/api/search/ready/brand/android/v1", r -> ready(r, state, "brand"));
        router.post("/api/search/ready/review/android/v1", r -> ready(r, state, "review"));
        router.post("/api/search/ready/event/android/v1", r -> ready(r, state, "event"));
        router.post("/api/search/typing/android/v1", r -> typing(r, state));
        router.post("/api/search/result/main/android/v2", r -> resultMain(r, state));
        router.post("/api/search/result/product/first/android/v3", r -> resultProduct(r, state, true));
        router.post("/api/search/result/product/more/android/v3", r -> resultProduct(r, state, false));
        for (String tab : new String[] {"tag", "brand", "review", "event"}) {
            router.post("/api/search/result/" + tab + "/first/android/v1", r -> resultTab(r, state, tab, true));
            router.post("/api/search/result/" + tab + "/more/android/v1", r -> resultTab(r, state, tab, false));
        }
        router.post("/api/product/filter/brand/tree/android/v1", r -> brandTree(state));
        router.post("/api/tag/detail/first/android/v2", r -> tagDetail(r, state, true));
        router.post("/api/tag/detail/more/android/v2", r -> tagDetail(r, state, false));
        router.post("/api/tag/follow/list/first/android/v1", r -> followList(r, state, true));
        router.post("/api/tag/follow/list/more/android/v1", r -> followList(r, state, false));
        router.post("/api/tag/recommend/list/first/android/v1", r -> recommendList(r, state, true));
        router.post("/api/tag/recommend/list/more/android/v1", r -> recommendList(r, state, false));
        router.post("/api/uploads/transient-square-images", r -> transientUpload(r, state));
        router.get("/api/products/image-search", r -> imageSearch(r, state));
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
            for (JsonElement t : tagNames(s, state)) if (holds(t.getAsString(), keyword)) return true;
            return false;
        });
    }

    /** The store's tag names, from its tagIds or tagList as CatalogRoutes.storeTags reads them. */
    static JsonArray tagNames(JsonObject s, State state) {
        JsonArray names = new JsonArray();
        for (JsonObject t : Json.objects(CatalogRoutes.storeTags(s, state, "id", "name"))) {
            names.add(Json.string(t, "name", ""));
        }
        return names;
    }

    static List<JsonObject> tags(State state, String keyword) {
        return Json.filter(Json.arr(Json.sortedBy(Json.objects(state.list("tags")), "no")),
                t -> holds(Json.string(t, "tagName", ""), keyword));
    }

    static List<JsonObject> reviews(State state, String keyword) {
        return Json.filter(state.list("reviews"), rv -> {
            JsonObject p = state.find("products", "id", Json.integer(rv, "productId", 0));
            return holds(Json.string(rv, "content", ""), keyword) || p != null && holds(Json.string(p, "name", ""), keyword);
        });
    }

    static List<JsonObject> events(State state, String keyword) {
        return Json.filter(Json.arr(Json.sortedBy(Json.objects(state.list("events")), "no")),
                e -> holds(Json.string(e, "mainTitle", ""), keyword) || holds(Json.string(e, "contents", ""), keyword));
    }

    /** The matches of one result tab ("tag", "brand", "review" or "event"). */
    static List<JsonObject> matches(State state, String tab, String keyword) {
        switch (tab) {
            case "tag": return tags(state, keyword);
            case "brand": return stores(state, keyword);
            case "review": return reviews(state, keyword);
            default: return events(state, keyword);
        }
    }

    /** BrandSearch: the store with its tag names. */
    static JsonObject brandSearch(JsonObject s, State state) {
        return Json.obj("storeId", Json.integer(s, "storeId", 0), "storeName", Json.string(s, "storeName", ""),
                "imgUrl", Json.string(s, "imgUrl", ""), "tagList", tagNames(s, state));
    }

    /** ReviewSearch: the review (like count and flag for the member) with its product's name and tags. */
    static JsonObject reviewSearch(JsonObject rv, JsonObject member, State state) {
        JsonObject item = ReviewRoutes.oldReview(state, rv, member == null ? -1 : Json.integer(member, "id", -1));
        JsonObject p = state.find("products", "id", Json.integer(rv, "productId", 0));
        item.addProperty("productName", p == null ? "" : Json.string(p, "name", ""));
        item.addProperty("productOptionText", Json.string(rv, "optionValue", ""));
        item.add("tagList", p == null ? new JsonArray() : tagsOf(p, state));
        return item;
    }

    /** EventSearch: the event's title, text and image. */
    static JsonObject eventSearch(JsonObject e) {
        return Json.obj("eventId", Json.integer(e, "eventId", 0), "mainTitle", Json.string(e, "mainTitle", ""),
                "contents", Json.string(e, "contents", ""), "imgUrl", Json.string(e, "imgUrl", ""),
                "width", Json.integer(e, "width", 0), "height", Json.integer(e, "height", 0));
    }

    /** The rows of one tab as the app reads them. */
    static JsonArray items(List<JsonObject> list, String tab, JsonObject member, State state) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            switch (tab) {
                case "product": out.add(CatalogRoutes.product(o, member, state)); break;
                case "tag": out.add(tagItem(o, follows(member), state)); break;
                case "brand": out.add(brandSearch(o, state)); break;
                case "review": out.add(reviewSearch(o, member, state)); break;
                default: out.add(eventSearch(o));
            }
        }
        return out;
    }

    /**
     * The recommended rows of a tab: the best selling products, the most viewed tags, the stores
     * with most products on sale, the most liked reviews, the events in their order.
     */
    static JsonArray recommended(String tab, JsonObject member, State state) {
        List<JsonObject> list;
        switch (tab) {
            case "product":
                list = CatalogRoutes.sorted(CatalogRoutes.onSale(state), CatalogRoutes.SORT_SELLING, state);
                break;
            case "tag":
                list = new ArrayList<>(Json.objects(state.list("tags")));
                list.sort(Comparator.comparingInt((JsonObject t) -> Json.integer(t, "views", 0)).reversed());
                break;
            case "brand":
                List<JsonObject> onSale = CatalogRoutes.onSale(state);
                list = new ArrayList<>(Json.objects(state.list("stores")));
                list.sort(Comparator.comparingLong((JsonObject s) -> onSale.stream()
                        .filter(p -> Json.integer(p, "storeId", 0) == Json.integer(s, "storeId", -1)).count()).reversed());
                break;
            case "review":
                list = new ArrayList<>(Json.objects(state.list("reviews")));
                list.sort(Comparator.comparingInt((JsonObject rv) -> Json.integer(reviewSearch(rv, member, state), "likeCount", 0)).reversed());
                break;
            default:
                list = Json.sortedBy(Json.objects(state.list("events")), "no");
        }
        return items(Json.page(list, 0, PREVIEW), tab, member, state);
    }

    /** The most searched keywords (searchWordList), most first. */
    static JsonArray popular(State state) {
        List<JsonObject> counts = new ArrayList<>(Json.objects(state.list("searchCounts")));
        counts.sort(Comparator.comparingInt((JsonObject c) -> Json.integer(c, "count", 0)).reversed());
        JsonArray words = new JsonArray();
        for (JsonObject c : Json.page(counts, 0, POPULAR)) words.add(Json.string(c, "keyword", ""));
        return words;
    }

    /** Counts one search of the keyword. */
    static void countSearch(State state, String keyword) {
        if (keyword.isEmpty()) return;
        for (JsonObject c : Json.objects(state.list("searchCounts"))) {
            if (Json.string(c, "keyword", "").equalsIgnoreCase(keyword)) {
                c.addProperty("count", Json.integer(c, "count", 0) + 1);
                return;
            }
        }
        state.list("searchCounts").add(Json.obj("keyword", keyword.toLowerCase(Locale.ROOT), "count", 1));
    }

    /** SearchReady: the recommended keywords. */
    static JsonObject readyMain(State state) {
        JsonArray keywords = new JsonArray();
        for (JsonObject k : Json.sortedBy(Json.objects(state.list("searchKeywords")), "no")) {
            keywords.add(Json.string(k, "keyword", ""));
        }
        return Json.ok(Json.obj("recommendSearchKeywordList", keywords));
    }

    /** SearchReady of a tab (product, tag, brand, review, event): its recommended rows. */
    static JsonObject ready(Request r, State state, String tab) {
        return Json.ok(Json.obj(tab + "List", recommended(tab, r.member(), state)));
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
     * SearchDetail: the matching products, tags, brands, reviews and events (a section for each kind
     * found, with its count and the first few); recommend holds the popular keywords and, without any
     * match, the recommended keywords and each tab's recommended rows. The search is counted for the
     * popular keywords.
     */
    static JsonObject resultMain(Request r, State state) {
        String keyword = keyword(r);
        countSearch(state, keyword);
        JsonObject member = r.member();
        List<JsonObject> products = products(state, keyword);
        JsonObject result = new JsonObject();
        if (!products.isEmpty()) result.add("product", Json.obj("allCount", products.size(),
                "list", CatalogRoutes.products(Json.page(products, 0, PREVIEW), member, state)));
        for (String tab : new String[] {"tag", "brand", "review", "event"}) {
            List<JsonObject> list = matches(state, tab, keyword);
            if (list.isEmpty()) continue;
            result.add(tab, Json.obj("allCount", list.size(),
                    "list", items(Json.page(list, 0, "brand".equals(tab) ? PREVIEW : SECTION_PREVIEW), tab, member, state)));
        }
        JsonObject recommend = new JsonObject();
        if (result.size() == 0) {
            recommend = readyMain(state).getAsJsonObject("data");
            for (String tab : new String[] {"product", "tag", "brand", "review", "event"}) {
                recommend.add(tab + "List", recommended(tab, member, state));
            }
        }
        recommend.add("searchWordList", popular(state));
        return Json.ok(Json.obj("recommend", recommend, "searchResult", result));
    }

    /**
     * SearchDetail of the tag, brand, review or event tab: one page of the matches (the first page
     * also counts them). Without a match the first page's recommend holds the tab's recommended
     * rows.
     */
    static JsonObject resultTab(Request r, State state, String tab, boolean first) {
        JsonObject member = r.member();
        List<JsonObject> list = matches(state, tab, keyword(r));
        JsonObject result = Json.obj(tab, Json.obj("allCount", list.size(),
                "list", items(Json.page(list, first ? 0 : r.startIndex(), CatalogRoutes.PAGE), tab, member, state)));
        JsonObject recommend = null;
        if (first && list.isEmpty()) recommend = Json.obj(tab + "List", recommended(tab, member, state));
        return Json.ok(Json.obj("recommend", recommend, "searchResult", result));
    }

    /**
     * SearchDetail of the product tab: the matching products that pass the filters, in the asked
     * order, one page (the first page also counts them). Without a match the first page's
     * recommend holds the best selling products.
     */
    static JsonObject resultProduct(Request r, State state, boolean first) {
        List<JsonObject> products = CatalogRoutes.lowPriceFirst(
                CatalogRoutes.filtered(products(state, keyword(r)), r, state), r.intParam("sortType", CatalogRoutes.SORT_DEFAULT), state);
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

    /** Rows per page of the followed / recommended tag lists (the screens page beyond 30). */
    static final int TAG_PAGE = 30;

    /** A tag as the tag lists show it: followFlag for the member, preview images of its products. */
    static JsonObject tagItem(JsonObject t, JsonArray follows, State state) {
        int tagId = Json.integer(t, "tagId", 0);
        JsonArray items = new JsonArray();
        for (JsonObject p : Json.filter(Json.arr(CatalogRoutes.onSale(state)), p -> Json.has(p.getAsJsonArray("tagIds"), tagId))) {
            if (items.size() < 6) items.add(Json.obj("id", Json.integer(p, "id", 0), "type", 0, "imgUrl", Json.string(p, "imgUrl", "")));
        }
        return Json.obj("tagId", tagId, "tagName", Json.string(t, "tagName", ""), "imgUrl", Json.string(t, "imgUrl", null),
                "news", Json.integer(t, "news", 0), "views", Json.integer(t, "views", 0),
                "followFlag", Json.has(follows, tagId) ? 1 : 0, "itemList", items);
    }

    static JsonArray follows(JsonObject member) {
        JsonArray follows = member == null ? null : member.getAsJsonArray("followTagIds");
        return follows == null ? new JsonArray() : follows;
    }

    /** TagFollowFirstResponse / TagFollowMoreResponse: the member's followed tags in the order followed. */
    static JsonObject followList(Request r, State state, boolean first) {
        JsonObject member = r.member();
        if (member == null) return Json.status(StartRoutes.NOT_SIGNED_IN, "로그인이 필요합니다.");
        JsonArray follows = follows(member);
        List<JsonObject> tags = new ArrayList<>();
        for (JsonElement id : follows) {
            JsonObject t = state.find("tags", "tagId", id.getAsInt());
            if (t != null) tags.add(t);
        }
        JsonArray page = new JsonArray();
        for (JsonObject t : Json.page(tags, first ? 0 : r.startIndex(), TAG_PAGE)) page.add(tagItem(t, follows, state));
        return Json.ok(Json.obj("tagFollowCount", tags.size(), "tagFollowList", page));
    }

    /**
     * TagRecommendFirstResponse / TagRecommendMoreResponse: the tags the member does not follow yet.
     * The top ranking holds the three most viewed, the style strip the five with most news, the
     * collection the rest in the tags' order (counted, one page).
     */
    static JsonObject recommendList(Request r, State state, boolean first) {
        JsonArray follows = follows(r.member());
        List<JsonObject> open = Json.filter(Json.arr(Json.sortedBy(Json.objects(state.list("tags")), "no")),
                t -> !Json.has(follows, Json.integer(t, "tagId", 0)));
        List<JsonObject> byViews = new ArrayList<>(open);
        byViews.sort(Comparator.comparingInt((JsonObject t) -> Json.integer(t, "views", 0)).reversed());
        List<JsonObject> top = Json.page(byViews, 0, 3);
        List<JsonObject> collection = new ArrayList<>(open);
        collection.removeAll(top);
        JsonArray page = new JsonArray();
        for (JsonObject t : Json.page(collection, first ? 0 : r.startIndex(), TAG_PAGE)) page.add(tagItem(t, follows, state));
        if (!first) return Json.ok(Json.obj("tagCollectionList", page));
        List<JsonObject> byNews = new ArrayList<>(open);
        byNews.sort(Comparator.comparingInt((JsonObject t) -> Json.integer(t, "news", 0)).reversed());
        JsonArray topList = new JsonArray();
        for (JsonObject t : top) topList.add(tagItem(t, follows, state));
        JsonArray style = new JsonArray();
        for (JsonObject t : Json.page(byNews, 0, 5)) style.add(tagItem(t, follows, state));
        return Json.ok(Json.obj("tagTopRankList", topList, "tagStyleList", style,
                "tagCollectionCount", collection.size(), "tagCollectionList", page));
    }

    // ---- search by photo

    /** Products per image search answer. */
    static final int IMAGE_RESULTS = 20;

    /**
     * ImageUploadResultDto: keeps the picture (for the image search and /view/upload/{id}) and
     * answers its address and size; a file that is no picture is refused.
     */
    static Object transientUpload(Request r, State state) {
        if (r.files.isEmpty()) return server.Reply.error(400, "UPLOAD001", "이미지를 선택해 주세요.");
        Request.Upload file = r.files.values().iterator().next();
        java.awt.image.BufferedImage image = picture(file.bytes);
        if (image == null) return server.Reply.error(400, "UPLOAD002", "이미지를 읽을 수 없습니다.");
        int id = state.nextId("uploads", "id");
        state.list("uploads").add(Json.obj("id", id, "contentType", file.contentType,
                "data", java.util.Base64.getEncoder().encodeToString(file.bytes)));
        return Json.obj("imageUrl", "/view/upload/" + id, "width", image.getWidth(), "height", image.getHeight());
    }

    static java.awt.image.BufferedImage picture(byte[] bytes) {
        try {
            return javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The mean colour of a picture as {r, g, b}. */
    static double[] meanColor(java.awt.image.BufferedImage image) {
        double[] sum = new double[3];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                sum[0] += (rgb >> 16) & 0xff;
                sum[1] += (rgb >> 8) & 0xff;
                sum[2] += rgb & 0xff;
            }
        }
        double n = Math.max(1, (double) image.getWidth() * image.getHeight());
        return new double[] {sum[0] / n, sum[1] / n, sum[2] / n};
    }

    static double distance(double[] color, String hex) {
        int rgb = Integer.parseInt(hex.substring(1), 16);
        double dr = color[0] - ((rgb >> 16) & 0xff);
        double dg = color[1] - ((rgb >> 8) & 0xff);
        double db = color[2] - (rgb & 0xff);
        return dr * dr + dg * dg + db * db;
    }

    /**
     * ProductsFindByImageResponseBodyDto: the products on sale of the category (and its sub
     * categories) whose photo has a known colour, nearest to the uploaded picture's mean colour
     * first.
     */
    static Object imageSearch(Request r, State state) {
        String url = r.param("imageUrl");
        int at = url == null ? -1 : url.lastIndexOf("/view/upload/");
        JsonObject upload = null;
        if (at >= 0) {
            try {
                upload = state.find("uploads", "id", Integer.parseInt(url.substring(at + "/view/upload/".length())));
            } catch (NumberFormatException ignored) {
                // not an upload of this server
            }
        }
        java.awt.image.BufferedImage image = upload == null ? null
                : picture(java.util.Base64.getDecoder().decode(Json.string(upload, "data", "")));
        if (image == null) return server.Reply.error(400, "SEARCH001", "이미지를 찾을 수 없습니다.");
        double[] color = meanColor(image);
        Set<Integer> categories = CatalogRoutes.categoryAndSubs(state, r.intParam("categoryId", -1));
        Map<Integer, String> colors = new LinkedHashMap<>();
        for (JsonObject c : Json.objects(state.list("productImageColors"))) {
            colors.put(Json.integer(c, "productId", 0), Json.string(c, "color", ""));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : CatalogRoutes.onSale(state)) {
            if (categories.contains(Json.integer(p, "categoryId", 0)) && colors.containsKey(Json.integer(p, "id", 0))) found.add(p);
        }
        found.sort(Comparator.comparingDouble((JsonObject p) -> distance(color, colors.get(Json.integer(p, "id", 0)))));
        JsonArray products = new JsonArray();
        for (JsonObject p : Json.page(found, 0, IMAGE_RESULTS)) {
            JsonObject store = state.find("stores", "storeId", Json.integer(p, "storeId", 0));
            products.add(Json.obj("id", Json.integer(p, "id", 0), "name", Json.string(p, "name", ""),
                    "isTodayDelivery", Json.integer(p, "isTodayDelivery", 0) == 1,
                    "mainImageUrl", Json.string(p, "imgUrl", ""), "salesPrice", Json.integer(p, "salesPrice", 0),
                    "discountRate", Json.integer(p, "discountRate", 0), "status", "ON_SALE",
                    "brand", Json.obj("id", Json.integer(p, "storeId", 0),
                            "name", store == null ? "" : Json.string(store, "storeName", ""))));
        }
        return Json.obj("products", products);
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
