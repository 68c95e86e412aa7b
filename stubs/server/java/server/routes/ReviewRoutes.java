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
