// Part of the stand-in for the shop's server: a product's reviews (new API).
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import server.Json;
import server.Part;
import server.Request;
import server.Router;
import server.State;

/**
 * Seed: seed-review.json. Collections it keeps or reads:
 * <ul>
 * <li>reviews: id, productId, memberId (the writer), rate, content, createDate/updateDate (UTC),
 * optionName/optionValue, images ({id, url}), likeMemberIds, baseLikeCount.</li>
 * <li>reviewReports: reviewId, memberId, type (the reports members made).</li>
 * <li>products, stores, members (shared): the reviewed product, its brand, the writer.</li>
 * <li>orderItems, orders (order's seed): a member's purchases; a confirmed one without a review
 * can be reviewed. categories (shared): a product's category.</li>
 * <li>reviewCriteria: categoryId, type, typeLabel, criteria ({id, criterion, criterionLabel});
 * reviewBenefits: type, detail, point; photographyGuides: categoryId, type, title, content, image.</li>
 * </ul>
 */
public final class ReviewRoutes implements Part {

    @Override
    public String seed() {
        return "review";
    }

    @Override
    public void register(Router router, State state) {
        router.get("/api/products/{productId}/reviews", r -> productReviews(r, state));
        router.post("/api/review/detail/android/v1", r -> reviewDetail(r, state));
        router.post("/api/like/review/click/android/v1", r -> likeReview(r, state));
        router.post("/api/review/report/android/v1", r -> reportReview(r, state));
        router.get("/api/order-items", r -> orderItems(r, state));
        router.get("/api/order-items/{orderItemId}", r -> orderItemOne(r, state));
        router.get("/api/product-categories/{categoryId}/review-criteria", r -> reviewCriteria(r, state));
        router.get("/api/product-categories/{categoryId}/photography-guides", r -> photographyGuides(r, state));
        router.get("/api/product-review-benefits", r -> Json.obj("pointBenefits", state.list("reviewBenefits")));
        router.post("/api/uploads/square-images", r -> uploadSquareImage(r, state));
        router.post("/api/reviews", r -> createReview(r, state));
        router.post("/api/mypage/review/done/list/first/android/v2", r -> myReviews(r, state, 0));
        router.post("/api/mypage/review/done/list/more/android/v2", r -> myReviews(r, state, r.startIndex()));
        router.post("/api/mypage/review/delete/android/v2", r -> deleteReview(r, state));
        router.post("/api/like/review/list/first/android/v1", r -> likedReviews(r, state, 0));
        router.post("/api/like/review/list/more/android/v1", r -> likedReviews(r, state, r.startIndex()));
    }

    /** The old API's status for a review that is not (or no longer) there. */
    static final int NO_REVIEW = 117000000;
    /** The old API's status for a review the member has already reported. */
    static final int REPORTED_ALREADY = 117010000;

    /**
     * ReviewDetailResponse: the review (account null when it is the member's own), its product,
     * the product's other reviews and the writer's other reviews.
     */
    static Object reviewDetail(Request r, State state) {
        JsonObject rv = state.find("reviews", "id", r.intParam("reviewId", -1));
        if (rv == null) return Json.status(NO_REVIEW, "삭제된 후기입니다.");
        JsonObject member = r.member();
        int memberId = member == null ? -1 : Json.integer(member, "id", -1);
        int writerId = Json.integer(rv, "memberId", 0);
        JsonObject product = state.find("products", "id", Json.integer(rv, "productId", 0));
        JsonObject store = product == null ? null : state.find("stores", "storeId", Json.integer(product, "storeId", 0));
        JsonArray likes = likes(rv);
        JsonArray imgList = new JsonArray();
        for (JsonElement e : images(rv)) imgList.add(Json.string(e.getAsJsonObject(), "url", ""));
        String option = rv.has("optionValue") ? Json.string(rv, "optionName", "") + ": " + Json.string(rv, "optionValue", "") : "";
        JsonObject detail = Json.obj(
                "reviewId", Json.integer(rv, "id", 0),
                "account", writerId == memberId ? null : account(state, writerId),
                "contents", Json.string(rv, "content", ""),
                "date", date(rv),
                "rate", Json.integer(rv, "rate", 0),
                "likeCount", Json.integer(rv, "baseLikeCount", 0) + likes.size(),
                "likeFlag", Json.has(likes, memberId) ? 1 : 0,
                "imgList", imgList,
                "orderProductName", product == null ? "" : Json.string(product, "name", ""),
                "productOptionText", option,
                "tagList", new JsonArray(),
                "reviewCriterionList", new JsonArray());
        JsonObject inform = Json.obj(
                "imgUrl", product == null ? "" : Json.string(product, "imgUrl", ""),
                "productId", Json.integer(rv, "productId", 0),
                "productName", product == null ? "" : Json.string(product, "name", ""),
                "storeName", store == null ? "" : Json.string(store, "storeName", ""));
        JsonArray productReviews = new JsonArray();
        JsonArray userReviews = new JsonArray();
        for (JsonObject other : Json.objects(state.list("reviews"))) {
            if (other == rv) continue;
            if (Json.integer(other, "productId", 0) == Json.integer(rv, "productId", 0)) productReviews.add(oldReview(state, other, memberId));
            if (Json.integer(other, "memberId", 0) == writerId) userReviews.add(oldReview(state, other, memberId));
        }
        return Json.ok(Json.obj("productInform", inform, "reviewDetail", detail,
                "productReviewList", productReviews, "userReviewList", userReviews));
    }

    /** ReviewLikeResponse: toggles the member's like of the review; code 1 when now liked, 2 when not. */
    static Object likeReview(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return Json.status(StartRoutes.NOT_SIGNED_IN, "로그인이 필요합니다.");
        JsonObject rv = state.find("reviews", "id", r.intParam("reviewId", -1));
        if (rv == null) return Json.status(NO_REVIEW, "삭제된 후기입니다.");
        likes(rv);
        boolean liked = StartRoutes.toggle(rv, "likeMemberIds", Json.integer(member, "id", 0));
        return Json.ok(Json.obj("code", liked ? 1 : 2));
    }

    /** Response: records the member's report of a review (reason "type" 0-4), once per member. */
    static Object reportReview(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return Json.status(StartRoutes.NOT_SIGNED_IN, "로그인이 필요합니다.");
        int reviewId = r.intParam("reviewId", -1);
        int type = r.intParam("type", -1);
        if (state.find("reviews", "id", reviewId) == null) return Json.status(NO_REVIEW, "삭제된 후기입니다.");
        if (type < 0 || type > 4) return Json.status(0, "type must be 0-4");
        int memberId = Json.integer(member, "id", 0);
        for (JsonObject report : Json.objects(state.list("reviewReports"))) {
            if (Json.integer(report, "reviewId", 0) == reviewId && Json.integer(report, "memberId", 0) == memberId) {
                return Json.status(REPORTED_ALREADY, "이미 신고한 후기입니다.");
            }
        }
        state.list("reviewReports").add(Json.obj("reviewId", reviewId, "memberId", memberId, "type", type));
        return Json.ok(null);
    }

    /** com.evvivan.model.review.Review (old API) for the detail screen's lists. */
    static JsonObject oldReview(State state, JsonObject rv, int memberId) {
        JsonArray likes = likes(rv);
        JsonArray urls = new JsonArray();
        for (JsonElement e : images(rv)) urls.add(Json.string(e.getAsJsonObject(), "url", ""));
        return Json.obj(
                "reviewId", Json.integer(rv, "id", 0),
                "account", account(state, Json.integer(rv, "memberId", 0)),
                "contents", Json.string(rv, "content", ""),
                "date", date(rv),
                "rate", Json.integer(rv, "rate", 0),
                "imgUrl", urls.size() > 0 ? urls.get(0).getAsString() : "",
                "imgUrlList", urls,
                "likeCount", Json.integer(rv, "baseLikeCount", 0) + likes.size(),
                "likeFlag", Json.has(likes, memberId) ? 1 : 0,
                "reviewCriterionList", new JsonArray());
    }

    private static JsonArray likes(JsonObject rv) {
        if (!rv.has("likeMemberIds")) rv.add("likeMemberIds", new JsonArray());
        return rv.getAsJsonArray("likeMemberIds");
    }

    private static String account(State state, int memberId) {
        JsonObject writer = state.find("members", "id", memberId);
        return writer == null ? "" : Json.string(writer, "account", Json.string(writer, "email", ""));
    }

    /** The old API's date: "yyyy.MM.dd" of the review's creation. */
    private static String date(JsonObject rv) {
        String created = Json.string(rv, "createDate", "");
        return created.length() >= 10 ? created.substring(0, 10).replace('-', '.') : created;
    }

    /**
     * ProductReviewsFindResponseDto: one page (1-based) of the product's reviews, filtered by
     * rate and photo, sorted by the "sort" list ("-rate,-createDate": a minus means descending).
     */
    static Object productReviews(Request r, State state) {
        JsonObject product = ProductRoutes.requireProduct(r, state);
        int productId = Json.integer(product, "id", 0);
        int rate = r.intParam("rate", 0);
        boolean photoOnly = "true".equals(r.param("isPhotoReview"));
        List<JsonObject> all = Json.filter(state.list("reviews"), rv -> Json.integer(rv, "productId", 0) == productId);
        List<JsonObject> reviews = new ArrayList<>();
        int photoCount = 0;
        double rateSum = 0;
        for (JsonObject rv : all) {
            boolean photo = images(rv).size() > 0;
            if (photo) photoCount++;
            rateSum += Json.integer(rv, "rate", 0);
            if ((rate == 0 || Json.integer(rv, "rate", 0) == rate) && (!photoOnly || photo)) reviews.add(rv);
        }
        reviews.sort(order(r.param("sort")));
        int size = Math.max(1, r.intParam("pageSize", 20));
        int page = Math.max(1, r.intParam("page", 1));
        JsonObject member = r.member();
        JsonArray items = new JsonArray();
        for (JsonObject rv : Json.page(reviews, (page - 1) * size, size)) items.add(item(state, rv, product, member));
        return Json.obj("totalCount", reviews.size(), "photoCount", photoCount,
                "averageRating", all.isEmpty() ? 0 : Math.round(rateSum / all.size() * 10) / 10.0,
                "productReviews", items);
    }

    private static Comparator<JsonObject> order(String sort) {
        Comparator<JsonObject> c = Comparator.<JsonObject>comparingInt(rv -> 0);
        for (String key : (sort == null || sort.isBlank() ? "-createDate" : sort).split(",")) {
            boolean desc = key.trim().startsWith("-");
            String field = key.trim().replaceFirst("^[-+]", "");
            Comparator<JsonObject> one = "rate".equals(field) ? Comparator.<JsonObject>comparingInt(rv -> Json.integer(rv, "rate", 0))
                    : Comparator.<JsonObject, String>comparing(rv -> Json.string(rv, field, ""));
            c = c.thenComparing(desc ? one.reversed() : one);
        }
        return c;
    }

    private static JsonArray images(JsonObject rv) {
        return rv.has("images") && rv.get("images").isJsonArray() ? rv.getAsJsonArray("images") : new JsonArray();
    }

    private static JsonObject item(State state, JsonObject rv, JsonObject product, JsonObject member) {
        JsonObject writer = state.find("members", "id", Json.integer(rv, "memberId", 0));
        JsonObject store = state.find("stores", "storeId", Json.integer(product, "storeId", 0));
        JsonArray likes = rv.has("likeMemberIds") ? rv.getAsJsonArray("likeMemberIds") : new JsonArray();
        int memberId = member == null ? -1 : Json.integer(member, "id", -1);
        JsonArray attachments = new JsonArray();
        for (JsonElement e : images(rv)) {
            JsonObject img = e.getAsJsonObject();
            attachments.add(Json.obj("id", Json.integer(img, "id", 0), "url", Json.string(img, "url", "")));
        }
        String account = writer == null ? "" : Json.string(writer, "account", Json.string(writer, "email", ""));
        return Json.obj(
                "id", Json.integer(rv, "id", 0),
                "rate", Json.integer(rv, "rate", 0),
                "content", Json.string(rv, "content", ""),
                "createDate", Json.string(rv, "createDate", ""),
                "updateDate", Json.string(rv, "updateDate", Json.string(rv, "createDate", "")),
                "isMine", Json.integer(rv, "memberId", 0) == memberId,
                "writer", Json.obj("account", account, "email", writer == null ? "" : Json.string(writer, "email", "")),
                "product", Json.obj("id", Json.integer(product, "id", 0), "name", Json.string(product, "name", ""),
                        "storeName", store == null ? "" : Json.string(store, "storeName", ""),
                        "option", rv.has("optionValue") ? Json.obj("name", Json.string(rv, "optionName", ""),
                                "value", Json.string(rv, "optionValue", "")) : null),
                "attachments", attachments,
                "tags", new JsonArray(),
                "reviewCriteria", new JsonArray(),
                "likeCount", Json.integer(rv, "baseLikeCount", 0) + likes.size(),
                "likeFlag", Json.has(likes, memberId));
    }

    // ---- writing a review, my reviews, reviews I liked

    /** Reviews, like the old API's lists, 20 at a time. */
    static final int PAGE = 20;

    private static JsonObject reviewOfItem(State state, int orderItemId) {
        for (JsonObject rv : Json.objects(state.list("reviews"))) {
            if (orderItemId != 0 && Json.integer(rv, "orderItemId", 0) == orderItemId) return rv;
        }
        return null;
    }

    private static int benefit(State state, String type) {
        for (JsonObject b : Json.objects(state.list("reviewBenefits"))) {
            if (type.equals(Json.string(b, "type", ""))) return Json.integer(b, "point", 0);
        }
        return 0;
    }

    private static int photoReviewCount(State state, int productId) {
        return Json.filter(state.list("reviews"), rv -> Json.integer(rv, "productId", 0) == productId
                && images(rv).size() > 0).size();
    }

    /** The most a photo review of the product earns (the first photo review may earn more). */
    private static int reviewPoint(State state, int productId) {
        return Math.max(benefit(state, "photo"), photoReviewCount(state, productId) == 0 ? benefit(state, "firstPhoto") : 0);
    }

    /** The parts of an order item both order-item answers share. */
    private static JsonObject orderItemBody(State state, JsonObject item) {
        int productId = Json.integer(item, "productId", 0);
        JsonObject product = state.find("products", "id", productId);
        JsonObject order = OrderRoutes.orderOf(state, item);
        int storeId = Json.integer(item, "storeId", 0);
        String optionText = Json.string(item, "optionText", "");
        String[] option = optionText.split(" : ", 2);
        JsonObject review = reviewOfItem(state, Json.integer(item, "orderItemId", 0));
        return Json.obj(
                "id", String.valueOf(Json.integer(item, "orderItemId", 0)),
                "totalPrice", Json.integer(item, "sumPrice", 0),
                "purchaseConfirmDate", Json.string(item, "purchaseConfirmDate", null),
                "deliveryId", item.has("deliveryId") ? Json.integer(item, "deliveryId", 0) : null,
                "isTodayDelivery", Json.integer(item, "isTodayDelivery", 0) == 1,
                "status", Json.string(item, "status", ""),
                "order", Json.obj("id", String.valueOf(Json.integer(item, "orderId", 0)),
                        "totalItemPrice", Json.integer(order, "totalPrice", 0),
                        "totalPaidPrice", Json.integer(order, "totalPaidPrice", 0),
                        "type", String.valueOf(Json.integer(order, "orderType", 0)),
                        "date", Json.string(order, "orderDate", "")),
                "store", Json.obj("id", storeId, "name", OrderRoutes.storeName(state, storeId), "status", "ACTIVE"),
                "review", review == null ? null : Json.obj("id", Json.integer(review, "id", 0)),
                "product", Json.obj("id", productId,
                        "name", product == null ? Json.string(item, "productName", "") : Json.string(product, "name", ""),
                        "status", "ACTIVE",
                        "imgUrl", product == null ? "" : Json.string(product, "imgUrl", ""),
                        "option", option.length == 2 ? Json.obj("name", option[0], "value", option[1]) : null));
    }

    /**
     * ResOrderItems: the member's order items, a page (1-based) of pageSize; orderItemStatus
     * "confirm" keeps the confirmed ones and hasReview=false those not yet reviewed. The items are
     * sorted by purchase confirmation, newest first; totalReviewBenefitPoint is what reviewing all
     * of them (with photos) can earn.
     */
    static Object orderItems(Request r, State state) {
        JsonObject member = r.requireMember();
        boolean confirmed = "confirm".equals(r.param("orderItemStatus"));
        String hasReview = r.param("hasReview");
        List<JsonObject> items = Json.filter(state.list("orderItems"), it ->
                Json.integer(it, "memberId", 0) == Json.integer(member, "id", 0)
                        && (!confirmed || "PURCHASE_CONFIRMED".equals(Json.string(it, "status", "")))
                        && (hasReview == null || Boolean.parseBoolean(hasReview)
                            == (reviewOfItem(state, Json.integer(it, "orderItemId", 0)) != null)));
        items.sort(Comparator.<JsonObject, String>comparing(it -> Json.string(it, "purchaseConfirmDate", "")).reversed());
        int size = Math.max(1, r.intParam("pageSize", 20));
        int page = Math.max(1, r.intParam("page", 1));
        int total = 0;
        for (JsonObject item : items) total += reviewPoint(state, Json.integer(item, "productId", 0));
        JsonArray out = new JsonArray();
        for (JsonObject item : Json.page(items, (page - 1) * size, size)) {
            int productId = Json.integer(item, "productId", 0);
            JsonObject body = orderItemBody(state, item);
            body.getAsJsonObject("product").addProperty("maxReviewBenefitPoint", reviewPoint(state, productId));
            body.getAsJsonObject("product").addProperty("photoReviewCount", photoReviewCount(state, productId));
            body.getAsJsonObject("product").addProperty("photoReviewPointPolicyText", "");
            out.add(body);
        }
        return Json.obj("totalCount", items.size(), "totalReviewBenefitPoint", total, "orderItems", out);
    }

    /** OrderItemsFindOneResponseDto: one of the member's order items, with its product's category. */
    static Object orderItemOne(Request r, State state) {
        JsonObject member = r.requireMember();
        JsonObject item = OrderRoutes.memberItem(state, member, r.pathInt("orderItemId"));
        if (item == null) return server.Reply.error(404, "ORDERITEM001", "주문 상품을 찾을 수 없습니다.");
        JsonObject body = orderItemBody(state, item);
        JsonObject product = state.find("products", "id", Json.integer(item, "productId", 0));
        int categoryId = product == null ? 0 : Json.integer(product, "categoryId", 0);
        JsonObject category = CatalogRoutes.category(state, categoryId);
        body.getAsJsonObject("product").add("mainCategory", Json.obj("id", categoryId,
                "name", category == null ? "" : Json.string(category, "name", "")));
        return Json.obj("orderItem", body);
    }

    /** ProductCategoriesFindReviewCriteriaResponseDto: the category's criteria groups (none: empty). */
    static Object reviewCriteria(Request r, State state) {
        int categoryId = r.pathInt("categoryId");
        JsonArray groups = new JsonArray();
        for (JsonObject g : Json.filter(state.list("reviewCriteria"), g -> Json.integer(g, "categoryId", 0) == categoryId)) {
            groups.add(Json.obj("type", Json.string(g, "type", ""), "typeLabel", Json.string(g, "typeLabel", ""),
                    "criteria", g.getAsJsonArray("criteria")));
        }
        return Json.obj("reviewCriteria", groups);
    }

    /** ProductCategoriesFindPhotographyGuidesByIdResponseDto: the category and its photo guides. */
    static Object photographyGuides(Request r, State state) {
        int categoryId = r.pathInt("categoryId");
        JsonObject category = CatalogRoutes.category(state, categoryId);
        if (category == null) return server.Reply.error(404, "PRODUCTCATEGORY001", "카테고리를 찾을 수 없습니다.");
        JsonArray guides = new JsonArray();
        for (JsonObject g : Json.filter(state.list("photographyGuides"), g -> Json.integer(g, "categoryId", 0) == categoryId)) {
            guides.add(Json.obj("type", Json.string(g, "type", ""), "title", Json.string(g, "title", ""),
                    "content", Json.string(g, "content", ""), "image", g.get("image")));
        }
        return Json.obj("category", Json.obj("id", categoryId, "name", Json.string(category, "name", ""), "status", "ACTIVE"),
                "photographyGuides", guides);
    }

    /**
     * ResUploadsElvaRen: keeps the uploaded image (served by OrderRoutes' /view/upload/{id}) and
     * answers its address (whole, on the host the app reached, so the app can load it) and size.
     */
    static Object uploadSquareImage(Request r, State state) {
        r.requireMember();
        if (r.files.isEmpty()) return server.Reply.error(400, "UPLOAD001", "이미지를 선택해 주세요.");
        Request.Upload file = r.files.values().iterator().next();
        int width = 0;
        int height = 0;
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file.bytes));
            if (image != null) {
                width = image.getWidth();
                height = image.getHeight();
            }
        } catch (java.io.IOException e) {
            return server.Reply.error(400, "UPLOAD002", "이미지를 읽을 수 없습니다.");
        }
        int id = state.nextId("uploads", "id");
        state.list("uploads").add(Json.obj("id", id, "contentType", file.contentType,
                "data", java.util.Base64.getEncoder().encodeToString(file.bytes)));
        String host = r.header("host");
        return Json.obj("imageUrl", (host == null ? "" : "http://" + host) + "/view/upload/" + id, "width", width, "height", height);
    }

    /**
     * ReviewsCreateResponseDto: the member's review of a confirmed order item not yet reviewed
     * (rate 1-5, some content); it joins the product's reviews and the member's.
     */
    static Object createReview(Request r, State state) {
        JsonObject member = r.requireMember();
        JsonObject body = r.body();
        JsonObject item = OrderRoutes.memberItem(state, member, r.intParam("orderItemId", -1));
        if (item == null) return server.Reply.error(404, "REVIEW001", "주문 상품을 찾을 수 없습니다.");
        if (!"PURCHASE_CONFIRMED".equals(Json.string(item, "status", ""))) {
            return server.Reply.error(400, "REVIEW002", "구매확정된 상품만 후기를 작성할 수 있습니다.");
        }
        if (reviewOfItem(state, Json.integer(item, "orderItemId", 0)) != null) {
            return server.Reply.error(400, "REVIEW003", "이미 후기를 작성한 상품입니다.");
        }
        int rate = r.intParam("rate", 0);
        String content = Json.string(body, "content", "");
        if (rate < 1 || rate > 5 || content.isBlank()) return server.Reply.error(400, "REVIEW004", "별점과 내용을 입력해 주세요.");
        int id = state.nextId("reviews", "id");
        JsonArray images = new JsonArray();
        JsonArray attachments = new JsonArray();
        String now = java.time.Instant.now().toString();
        if (body.has("imgUrls") && body.get("imgUrls").isJsonArray()) {
            for (JsonElement url : body.getAsJsonArray("imgUrls")) {
                int imageId = id * 10 + images.size() + 1;
                images.add(Json.obj("id", imageId, "url", url.getAsString()));
                attachments.add(Json.obj("id", imageId, "createDate", now, "updateDate", now, "path", url.getAsString(), "url", url.getAsString()));
            }
        }
        JsonArray criteria = body.has("reviewCriteria") && body.get("reviewCriteria").isJsonArray()
                ? body.getAsJsonArray("reviewCriteria") : new JsonArray();
        int productId = Json.integer(item, "productId", 0);
        JsonElement option = orderItemBody(state, item).getAsJsonObject("product").get("option");
        JsonObject review = Json.obj("id", id, "productId", productId, "memberId", Json.integer(member, "id", 0),
                "orderItemId", Json.integer(item, "orderItemId", 0), "rate", rate, "content", content,
                "createDate", now, "updateDate", now, "images", images, "reviewCriteria", criteria,
                "likeMemberIds", new JsonArray(), "baseLikeCount", 0);
        if (option.isJsonObject()) {
            review.addProperty("optionName", Json.string(option.getAsJsonObject(), "name", ""));
            review.addProperty("optionValue", Json.string(option.getAsJsonObject(), "value", ""));
        }
        state.list("reviews").add(review);
        JsonArray criteriaOut = new JsonArray();
        for (JsonObject c : Json.objects(criteria)) {
            criteriaOut.add(Json.obj("id", Json.integer(c, "id", 0), "type", Json.string(c, "type", ""),
                    "typeLabel", "", "criterion", "", "criterionLabel", ""));
        }
        return Json.obj("review", Json.obj("id", id, "productId", productId, "rate", rate, "content", content,
                "createDate", now, "updateDate", now, "orderItemId", String.valueOf(Json.integer(item, "orderItemId", 0)),
                "reviewAttachments", attachments, "reviewCriteria", criteriaOut,
                "writer", Json.obj("id", Json.integer(member, "id", 0), "account", account(state, Json.integer(member, "id", 0)),
                        "email", Json.string(member, "email", ""))));
    }

    /** ReviewDoneList: the member's reviews, newest first, PAGE from startIndex. */
    static Object myReviews(Request r, State state, int start) {
        JsonObject member = r.member();
        if (member == null) return Json.status(StartRoutes.NOT_SIGNED_IN, "로그인이 필요합니다.");
        int memberId = Json.integer(member, "id", 0);
        List<JsonObject> mine = Json.filter(state.list("reviews"), rv -> Json.integer(rv, "memberId", 0) == memberId);
        mine.sort(Comparator.<JsonObject, String>comparing(rv -> Json.string(rv, "createDate", "")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject rv : Json.page(mine, start, PAGE)) {
            JsonObject product = state.find("products", "id", Json.integer(rv, "productId", 0));
            JsonObject item = state.find("orderItems", "orderItemId", Json.integer(rv, "orderItemId", 0));
            JsonArray urls = new JsonArray();
            for (JsonElement e : images(rv)) urls.add(Json.string(e.getAsJsonObject(), "url", ""));
            list.add(Json.obj(
                    "reviewId", Json.integer(rv, "id", 0),
                    "storeName", product == null ? "" : OrderRoutes.storeName(state, Json.integer(product, "storeId", 0)),
                    "sumPrice", item == null ? 0 : Json.integer(item, "sumPrice", 0),
                    "productId", Json.integer(rv, "productId", 0),
                    "productName", product == null ? "" : Json.string(product, "name", ""),
                    "productOptionText", rv.has("optionValue") ? Json.string(rv, "optionName", "") + " : " + Json.string(rv, "optionValue", "") : "",
                    "productImgUrl", product == null ? "" : Json.string(product, "imgUrl", ""),
                    "quantity", item == null ? 1 : Json.integer(item, "quantity", 1),
                    "content", Json.string(rv, "content", ""),
                    "rate", Json.integer(rv, "rate", 0),
                    "date", date(rv),
                    "likeCount", Json.integer(rv, "baseLikeCount", 0) + likes(rv).size(),
                    "reviewImgUrlList", urls));
        }
        return Json.ok(Json.obj("allCount", mine.size(), "reviewList", list));
    }

    /** ReviewDeleteResponse: deletes one of the member's own reviews. */
    static Object deleteReview(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return Json.status(StartRoutes.NOT_SIGNED_IN, "로그인이 필요합니다.");
        int reviewId = r.intParam("reviewId", -1);
        JsonObject rv = state.find("reviews", "id", reviewId);
        if (rv == null || Json.integer(rv, "memberId", 0) != Json.integer(member, "id", 0)) {
            return Json.status(107220000, "삭제할 수 없는 후기입니다.");
        }
        state.list("reviews").remove(rv);
        return Json.ok(Json.obj("reviewId", reviewId));
    }

    /** ReviewLikeListFirstResponse: the reviews the member likes, PAGE from startIndex. */
    static Object likedReviews(Request r, State state, int start) {
        JsonObject member = r.member();
        if (member == null) return Json.status(StartRoutes.NOT_SIGNED_IN, "로그인이 필요합니다.");
        int memberId = Json.integer(member, "id", 0);
        List<JsonObject> liked = Json.filter(state.list("reviews"), rv -> Json.has(likes(rv), memberId));
        JsonArray list = new JsonArray();
        for (JsonObject rv : Json.page(liked, start, PAGE)) list.add(oldReview(state, rv, memberId));
        return Json.ok(Json.obj("likeReviewCount", liked.size(), "likeReviewList", list));
    }
}
