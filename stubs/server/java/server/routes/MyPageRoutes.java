// Part of the stand-in for the shop's server: what the my-page screens load (my coupons, coupon codes).
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import server.Json;
import server.Part;
import server.Request;
import server.Router;
import server.State;

/** Reads memberCoupons (seed-start.json) and coupons (seed-order.json; seed-mypage.json adds coupons with a code). */
public final class MyPageRoutes implements Part {

    @Override
    public String seed() {
        return "mypage";
    }

    @Override
    public void register(Router router, State state) {
        router.post("/api/mypage/coupon/list/android/v1", r -> myCoupons(r, state));
        router.post("/api/coupon/generate/android/v1", r -> generateCoupon(r, state));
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

    /**
     * CouponRegistResponse: the coupon whose code was typed becomes the member's, once; an unknown
     * code, one the member already holds, or one outside its period is refused with its status.
     */
    static JsonObject generateCoupon(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return OrderRoutes.notSignedIn();
        String code = r.param("code") == null ? "" : r.param("code").trim();
        JsonObject coupon = code.isEmpty() ? null : state.find("coupons", "code", code);
        if (coupon == null) return Json.status(103010000, "존재하지 않는 쿠폰입니다.");
        int memberId = OrderRoutes.memberId(member);
        int couponId = Json.integer(coupon, "id", 0);
        if (!Json.filter(state.list("memberCoupons"), c -> Json.integer(c, "memberId", 0) == memberId
                && Json.integer(c, "couponId", 0) == couponId).isEmpty()) {
            return Json.status(103010100, "이미 발급받은 쿠폰입니다.");
        }
        String today = java.time.LocalDate.now().toString();
        if (Json.string(coupon, "startDate", "0000-01-01").compareTo(today) > 0
                || Json.string(coupon, "endDate", "9999-12-31").compareTo(today) < 0) {
            return Json.status(103010200, "발급 기간이 아닌 쿠폰입니다.");
        }
        state.list("memberCoupons").add(Json.obj("id", state.nextId("memberCoupons", "id"), "memberId", memberId,
                "couponId", couponId, "useDate", null, "endDate", Json.string(coupon, "endDate", "9999-12-31")));
        return Json.ok(Json.obj("couponId", couponId, "couponName", Json.string(coupon, "name", "")));
    }
}
