// Part of the stand-in for the shop's server: what the my-page screens load (my coupons).
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import server.Json;
import server.Part;
import server.Request;
import server.Router;
import server.State;

/** No seed of its own: it reads memberCoupons (seed-start.json) and coupons (seed-order.json). */
public final class MyPageRoutes implements Part {

    @Override
    public String seed() {
        return null;
    }

    @Override
    public void register(Router router, State state) {
        router.post("/api/mypage/coupon/list/android/v1", r -> myCoupons(r, state));
    }

    /** Coupon: the signed-in member's coupons not used and not expired, with their count. */
    static JsonObject myCoupons(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return OrderRoutes.notSignedIn();
        JsonArray list = new JsonArray();
        for (JsonObject mc : Json.filter(state.list("memberCoupons"),
                c -> Json.integer(c, "memberId", 0) == OrderRoutes.memberId(member))) {
            JsonObject coupon = state.find("coupons", "id", Json.integer(mc, "couponId", 0));
            if (coupon != null && OrderRoutes.usable(mc)) list.add(OrderRoutes.couponDetail(mc, coupon, 0));
        }
        return Json.ok(Json.obj("couponCode", "", "allCount", list.size(), "couponList", list));
    }
}
