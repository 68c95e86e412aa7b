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
    private static JsonObject oldReview(State state, JsonObject rv, int memberId) {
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
}
