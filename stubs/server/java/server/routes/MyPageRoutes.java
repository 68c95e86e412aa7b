// Part of the stand-in for the shop's server: what the my-page screens load (my coupons, coupon codes,
// profile, password and leaving, point history, product questions, liked products and brands).
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import server.Json;
import server.Part;
import server.Reply;
import server.Request;
import server.Router;
import server.State;

/**
 * Reads members and memberCoupons (seed-start.json), coupons (seed-order.json; seed-mypage.json adds
 * coupons with a code), pointLogs (seed-mypage.json) and the members' likeProductIds/likeStoreIds with
 * the products and stores they name (seed-start.json), and the members' productQnas (seed-product.json).
 */
public final class MyPageRoutes implements Part {

    @Override
    public String seed() {
        return "mypage";
    }

    @Override
    public void register(Router router, State state) {
        router.post("/api/mypage/coupon/list/android/v1", r -> myCoupons(r, state));
        router.post("/api/coupon/generate/android/v1", r -> generateCoupon(r, state));
        router.get("/api/members/profile", r -> profile(r));
        router.get("/api/members/profile/point-logs", r -> pointLogs(r, state));
        router.post("/api/mypage/member/email/check/android/v2", r -> emailCheck(r, state));
        router.post("/api/mypage/member/sns/select/android/v2", r -> snsSelect(r));
        router.post("/api/mypage/member/email/password/update/android/v2", r -> updatePassword(r));
        router.post("/api/mypage/member/remove/android/v2", r -> leave(r));
        router.patch("/api/members", r -> updateMember(r));
        router.get("/api/like-products", r -> likeProducts(r, state));
        router.get("/api/like-stores", r -> likeStores(r, state));
        router.post("/api/mypage/coupon/link/product/list/first/android/v2", r -> couponProducts(r, state, true));
        router.post("/api/mypage/coupon/link/product/list/more/android/v2", r -> couponProducts(r, state, false));
        router.post("/api/mypage/coupon/link/brand/list/first/android/v1", r -> couponBrands(r, state, true));
        router.post("/api/mypage/coupon/link/brand/list/more/android/v1", r -> couponBrands(r, state, false));
        router.post("/api/mypage/qna/list/first/android/v2", r -> myQnas(r, state, true));
        router.post("/api/mypage/qna/list/more/android/v2", r -> myQnas(r, state, false));
        router.post("/api/mypage/qna/delete/android/v2", r -> deleteQna(r, state));
        router.post("/api/mypage/Inquiry/list/first/android/v2", r -> inquiries(r, state, true));
        router.post("/api/mypage/Inquiry/list/more/android/v2", r -> inquiries(r, state, false));
        router.post("/api/mypage/Inquiry/insert/android/v3", r -> insertInquiry(r, state));
        router.post("/api/referral/inform/select/android/v4", r -> referralInfo(r, state));
        router.post("/api/referral/invitation/accept/android/v4", r -> acceptInvitation(r, state));
        router.post("/api/referral/code/update/android/v3", r -> updateReferralCode(r, state));
        router.get("/app/mypage/membership", r -> membershipPage(r));
        router.get("/app/{page}", r -> termsPage(r, state));
    }

    /** Inquire: what the app lists of a 1:1 inquiry (its type by name, its photos as upload links). */
    static JsonObject inquire(JsonObject q, State state) {
        JsonArray types = state.list("inquiryTypes");
        int type = Json.integer(q, "type", 0);
        JsonArray images = new JsonArray();
        for (com.google.gson.JsonElement id : q.getAsJsonArray("images")) images.add("/view/upload/" + id.getAsInt());
        return Json.obj("question", Json.string(q, "question", ""), "answer", Json.string(q, "answer", null),
                "type", type >= 0 && type < types.size() ? types.get(type).getAsString() : "",
                "date", Json.string(q, "date", ""), "imgUrlList", images);
    }

    /** InquireList: the member's 1:1 inquiries, the newest first, one page (allCount on the first). */
    static JsonObject inquiries(Request r, State state, boolean first) {
        return minePage(r, state, "inquiries", first, "inquiryList", q -> inquire(q, state));
    }

    /** The signed-in member's items of a collection, the newest first, one page under listKey (allCount on the first). */
    private static JsonObject minePage(Request r, State state, String collection, boolean first, String listKey,
            java.util.function.Function<JsonObject, JsonObject> row) {
        JsonObject member = r.member();
        if (member == null) return OrderRoutes.notSignedIn();
        int memberId = OrderRoutes.memberId(member);
        List<JsonObject> mine = Json.filter(state.list(collection), q -> Json.integer(q, "memberId", 0) == memberId);
        java.util.Collections.reverse(mine);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : Json.page(mine, first ? 0 : r.startIndex(), CatalogRoutes.PAGE)) list.add(row.apply(q));
        return Json.ok(Json.obj("allCount", mine.size(), listKey, Json.arr(list)));
    }

    /**
     * InquireList: a 1:1 inquiry of the given type (an index of inquiryTypes) with its question and
     * up to three photos; answers with the links of the photos kept.
     */
    static JsonObject insertInquiry(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return OrderRoutes.notSignedIn();
        int type = r.intParam("type", -1);
        String question = r.param("question") == null ? "" : r.param("question");
        if (type < 0 || type >= state.list("inquiryTypes").size() || question.isBlank()) {
            return Json.status(107000000, "문의 유형과 내용을 입력해주세요.");
        }
        JsonArray images = new JsonArray();
        for (Request.Upload file : r.files.values()) {
            int id = state.nextId("uploads", "id");
            state.list("uploads").add(Json.obj("id", id, "contentType", file.contentType,
                    "data", java.util.Base64.getEncoder().encodeToString(file.bytes)));
            images.add(id);
        }
        JsonObject q = Json.obj("id", state.nextId("inquiries", "id"), "memberId", OrderRoutes.memberId(member),
                "type", type, "question", question, "answer", null, "orderItemId", r.intParam("orderItemId", 0),
                "date", java.time.LocalDate.now().toString().replace('-', '.'), "images", images);
        state.list("inquiries").add(q);
        return Json.ok(Json.obj("imgUrlList", inquire(q, state).get("imgUrlList")));
    }

    /**
     * AllProduct: the products on sale a coupon applies to (its productIds; every product for a
     * coupon without them), one page.
     */
    static JsonObject couponProducts(Request r, State state, boolean first) {
        JsonObject coupon = state.find("coupons", "id", r.intParam("couponId", -1));
        if (coupon == null) return Json.status(103010000, "존재하지 않는 쿠폰입니다.");
        JsonArray ids = coupon.getAsJsonArray("productIds");
        List<JsonObject> products = ids == null ? CatalogRoutes.onSale(state)
                : Json.filter(Json.arr(CatalogRoutes.onSale(state)), p -> Json.has(ids, Json.integer(p, "id", 0)));
        int start = first ? 0 : r.startIndex();
        JsonArray page = CatalogRoutes.products(Json.page(products, start, CatalogRoutes.PAGE), r.member(), state);
        return Json.ok(first ? Json.obj("allCount", products.size(), "allList", page) : Json.obj("allList", page));
    }

    /** True when the coupon names what it applies to under the key (productIds, storeIds). */
    static boolean names(JsonObject coupon, String key) {
        return coupon.has(key) && coupon.getAsJsonArray(key).size() > 0;
    }

    /** CouponLinkBrand: the brands a coupon applies to (its storeIds), one page. */
    static JsonObject couponBrands(Request r, State state, boolean first) {
        JsonObject coupon = state.find("coupons", "id", r.intParam("couponId", -1));
        if (coupon == null || !names(coupon, "storeIds")) return Json.status(103010000, "존재하지 않는 쿠폰입니다.");
        JsonArray ids = coupon.getAsJsonArray("storeIds");
        List<JsonObject> stores = Json.filter(state.list("stores"), s -> Json.has(ids, Json.integer(s, "storeId", 0)));
        JsonArray page = new JsonArray();
        for (JsonObject s : Json.page(stores, first ? 0 : r.startIndex(), StartRoutes.PAGE)) {
            page.add(StartRoutes.brandItem(s, r.member(), state));
        }
        return Json.ok(Json.obj("allCount", stores.size(), "brandList", page));
    }

    /** MyQna: a question the member asked about a product, with the product and its brand. */
    static JsonObject myQna(JsonObject q, State state) {
        JsonObject p = state.find("products", "id", Json.integer(q, "productId", 0));
        JsonObject store = p == null ? null : state.find("stores", "storeId", Json.integer(p, "storeId", 0));
        return Json.obj("id", Json.integer(q, "id", 0), "productId", Json.integer(q, "productId", 0),
                "storeName", store == null ? "" : Json.string(store, "storeName", ""),
                "productName", p == null ? "" : Json.string(p, "name", ""),
                "productImgUrl", p == null ? "" : Json.string(p, "imgUrl", ""),
                "question", Json.string(q, "question", ""), "answer", Json.string(q, "answer", null),
                "date", Json.string(q, "date", ""), "isSecret", Json.integer(q, "isSecret", 0));
    }

    /** MyQnaList: the member's product questions (productQnas), the newest first, one page (allCount on the first). */
    static JsonObject myQnas(Request r, State state, boolean first) {
        return minePage(r, state, "productQnas", first, "qnaList", q -> myQna(q, state));
    }

    /** MyQnaList: the member's own question (qnaId) is deleted, the first page of those left answers; another's, or none, is refused. */
    static JsonObject deleteQna(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return OrderRoutes.notSignedIn();
        JsonObject qna = state.find("productQnas", "id", r.intParam("qnaId", -1));
        if (qna == null || Json.integer(qna, "memberId", 0) != OrderRoutes.memberId(member)) {
            return Json.status(107200000, "삭제할 수 없는 문의입니다.");
        }
        state.list("productQnas").remove(qna);
        return myQnas(r, state, true);
    }

    /**
     * ReferralInfoResponse: the member's own code, whether they entered a friend's code
     * (referredBy), and the members who entered theirs with the points that earned
     * (referral.recommenderPoint each).
     */
    static JsonObject referralInfo(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return OrderRoutes.notSignedIn();
        int id = OrderRoutes.memberId(member);
        int invited = Json.filter(state.list("members"), m -> Json.integer(m, "referredBy", 0) == id).size();
        JsonObject recommend = invited == 0 ? null : Json.obj("issuedCount", invited,
                "issuedPointSumAmount", invited * Json.integer(state.record("referral"), "recommenderPoint", 0),
                "readyCount", 0, "readyPointSumAmount", 0);
        return Json.ok(Json.obj("invitationAccepted", member.has("referredBy") ? 1 : 0,
                "referralCode", Json.string(member, "referralCode", null),
                "remoteImageReferral", null, "myRecommend", recommend));
    }

    /** A friend's code, once per member: an unknown code, or their own, is refused. */
    static JsonObject acceptInvitation(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return OrderRoutes.notSignedIn();
        JsonObject inviter = state.find("members", "referralCode", r.param("referralCode"));
        if (inviter == null) return Json.status(112020100, "존재하지 않는 초대 코드입니다.");
        if (inviter == member || member.has("referredBy")) return Json.status(112020200, "초대 코드를 등록할 수 없습니다.");
        member.addProperty("referredBy", OrderRoutes.memberId(inviter));
        return Json.ok(null);
    }

    /** The member's own code becomes the one sent, unless it is already theirs or another member's. */
    static JsonObject updateReferralCode(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return OrderRoutes.notSignedIn();
        String code = r.param("referralCode") == null ? "" : r.param("referralCode").trim();
        if (code.equals(Json.string(member, "referralCode", ""))) return Json.status(112000100, "현재 코드와 같습니다.");
        if (state.find("members", "referralCode", code) != null) return Json.status(112000200, "이미 사용 중인 코드입니다.");
        member.addProperty("referralCode", code);
        return Json.ok(null);
    }

    /** Gender as the members hold it and the old API and PATCH /api/members give it: 0 woman, 1 man. */
    static int genderCode(JsonObject member) {
        return Json.integer(member, "gender", 0);
    }

    /** ProfileData: the member as the profile screen shows it. */
    static JsonObject profileData(JsonObject m) {
        return Json.obj("name", Json.string(m, "name", null), "email", Json.string(m, "email", null),
                "cellPhone", Json.string(m, "cellPhone", ""), "birthday", Json.string(m, "birthday", "").replace('-', '.'),
                "gender", genderCode(m));
    }

    /** ProfileResponse: the signed-in member's profile once their e-mail and password match. */
    static JsonObject emailCheck(Request r, State state) {
        JsonObject m = r.member();
        if (m == null || !Json.string(m, "account", "").equals(r.param("account"))) {
            return Json.status(107010000, "가입되지 않은 계정입니다.");
        }
        if (!Json.string(m, "password", "").equals(r.param("password"))) {
            return Json.status(107010100, "비밀번호가 일치하지 않습니다.");
        }
        return Json.ok(profileData(m));
    }

    /** ProfileResponse: the signed-in SNS member's profile; 107040000 when they signed up with another login type. */
    static JsonObject snsSelect(Request r) {
        JsonObject m = r.member();
        if (m == null) return OrderRoutes.notSignedIn();
        if (MemberRoutes.loginType(m) != r.intParam("loginType", -1)) {
            return Json.status(107040000, "가입한 로그인 방식이 다릅니다.");
        }
        return Json.ok(profileData(m));
    }

    /**
     * Response: the signed-in member's password becomes the new one once the current one matches
     * (else 107330300), the new one keeps the rules (else 107330100) and its check is the same (else
     * 107330000); the next log-in takes it.
     */
    static JsonObject updatePassword(Request r) {
        JsonObject m = r.member();
        if (m == null) return OrderRoutes.notSignedIn();
        String password = r.param("newPassword");
        if (!Json.string(m, "password", "").equals(r.param("oldPassword"))) {
            return Json.status(107330300, "현재 비밀번호가 일치하지 않습니다.");
        }
        if (password == null || !MemberRoutes.PASSWORD.matcher(password).matches()) {
            return Json.status(107330100, "비밀번호는 영문, 숫자, 특수문자를 포함한 8~15자입니다.");
        }
        if (!password.equals(r.param("checkPassword"))) return Json.status(107330000, "비밀번호가 일치하지 않습니다.");
        m.addProperty("password", password);
        return Json.status(1, "success");
    }

    /** Response: the member of the user key leaves; withdrawn, they can no longer sign in. */
    static JsonObject leave(Request r) {
        JsonObject m = r.member();
        if (m == null) return OrderRoutes.notSignedIn();
        m.addProperty("status", "WITHDRAWN");
        return Json.status(1, "success");
    }

    /** ResMembersInfo: the fields sent (ReqMembersInfo, nulls left out) are kept; the member as it is now. */
    static JsonObject updateMember(Request r) {
        JsonObject m = r.requireMember();
        for (String key : new String[] {"email", "name", "birthday"}) {
            if (r.param(key) != null) m.addProperty(key, r.param(key));
        }
        if (r.param("gender") != null) m.addProperty("gender", r.intParam("gender", 0));
        if (r.param("smsReceive") != null) m.addProperty("smsReceive", r.intParam("smsReceive", 0) == 1);
        if (r.param("emailReceive") != null) m.addProperty("emailReceive", r.intParam("emailReceive", 0) == 1);
        return Json.obj("email", Json.string(m, "email", null), "name", Json.string(m, "name", null),
                "birthday", Json.string(m, "birthday", null), "gender", genderCode(m),
                "cellPhone", Json.string(m, "cellPhone", ""),
                "smsReceive", "true".equals(Json.string(m, "smsReceive", "false")) ? 1 : 0,
                "emailReceive", "true".equals(Json.string(m, "emailReceive", "false")) ? 1 : 0);
    }

    /** The ids in the member's list, the last liked first. */
    static List<Integer> likedIds(JsonObject member, String key) {
        List<Integer> ids = new ArrayList<>();
        if (member.has(key)) for (com.google.gson.JsonElement e : member.getAsJsonArray(key)) ids.add(0, e.getAsInt());
        return ids;
    }

    /** The page after cursor (how many were given before), with the cursor of the next page. */
    static <T> JsonObject likePage(Request r, List<T> all, String listKey) {
        int cursor = Math.max(0, r.intParam("cursor", 0));
        List<T> page = Json.page(all, cursor, Math.max(1, r.intParam("pageSize", 20)));
        boolean last = cursor + page.size() >= all.size();
        return Json.obj("totalCount", all.size(), listKey, Json.arr(page),
                "paginationMetaInfo", Json.obj("cursor", last ? null : cursor + page.size(), "isLastPage", last));
    }

    static JsonObject attachment(JsonObject product) {
        return Json.obj("id", Json.integer(product, "id", 0), "width", 300, "height", 300,
                "url", Json.string(product, "imgUrl", ""));
    }

    /** LikeProductsResponseBodyDto: the products the member likes. */
    static JsonObject likeProducts(Request r, State state) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : likedIds(r.requireMember(), "likeProductIds")) {
            JsonObject p = state.find("products", "id", id);
            if (p == null) continue;
            int storeId = Json.integer(p, "storeId", 0);
            JsonObject store = state.find("stores", "storeId", storeId);
            int categoryId = Json.integer(p, "categoryId", 0);
            list.add(Json.obj("id", id, "name", Json.string(p, "name", ""),
                    "isTodayDelivery", Json.integer(p, "isTodayDelivery", 0) == 1, "isGift", false,
                    "originPrice", Json.integer(p, "originPrice", 0), "salesPrice", Json.integer(p, "salesPrice", 0),
                    "discountRate", Json.integer(p, "discountRate", 0),
                    "discountAmount", Json.integer(p, "originPrice", 0) - Json.integer(p, "salesPrice", 0),
                    "status", Json.integer(p, "status", 0) == 1 ? "sale" : "soldOut",
                    "productMainAttachment", attachment(p),
                    "store", Json.obj("id", storeId, "name", Json.string(store, "storeName", "")),
                    "productMainCategory", Json.obj("id", categoryId, "name", ""),
                    "productCategories", new JsonArray()));
        }
        return likePage(r, list, "likeProducts");
    }

    /** LikeStoresFindResponseBodyDto: the brands the member likes, each with its products. */
    static JsonObject likeStores(Request r, State state) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : likedIds(r.requireMember(), "likeStoreIds")) {
            JsonObject store = state.find("stores", "storeId", id);
            if (store == null) continue;
            JsonArray products = new JsonArray();
            int fresh = 0;
            for (JsonObject p : Json.filter(state.list("products"), p -> Json.integer(p, "storeId", 0) == id)) {
                products.add(Json.obj("id", Json.integer(p, "id", 0), "productMainAttachment", attachment(p)));
                if (p.has("isNew") && p.get("isNew").getAsBoolean()) fresh++;
            }
            list.add(Json.obj("id", id, "name", Json.string(store, "storeName", ""), "engName", "",
                    "mainImgUrl", Json.string(store, "imgUrl", ""), "newProductCount", fresh, "products", products));
        }
        return likePage(r, list, "likeStores");
    }

    /**
     * The membership page (MemberGradeActivity, interface WebBridge = MembershipBridge) of the member the
     * WebView's login cookie names: their name and grade, then membershipSuccess; signed out, membershipError.
     */
    static Reply membershipPage(Request r) {
        JsonObject m = r.member();
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Membership</title></head><body>");
        if (m == null) {
            return Reply.html(page.append("<script>WebBridge.membershipError(").append(OrderRoutes.js("로그인이 필요합니다."))
                    .append(");</script></body></html>").toString());
        }
        JsonObject grade = m.has("userGrade") ? m.getAsJsonObject("userGrade") : new JsonObject();
        page.append("<h1>").append(OrderRoutes.html(Json.string(m, "name", ""))).append("</h1>");
        if (!Json.string(grade, "imgUrl", "").isEmpty()) page.append("<img src=\"").append(OrderRoutes.html(Json.string(grade, "imgUrl", ""))).append("\">");
        page.append("<p>").append(OrderRoutes.html(Json.string(grade, "name", ""))).append("</p><script>WebBridge.membershipSuccess();</script>");
        return Reply.html(page.append("</body></html>").toString());
    }

    /** A terms page of the shop's web site (clause01, clause03, info-terms-of-use, info-privacy-policy, faq): its seeded title and text. */
    static Reply termsPage(Request r, State state) {
        JsonObject terms = state.find("termsPages", "path", r.param("page"));
        if (terms == null) return Reply.error(404, "NOT_FOUND", "no page " + r.param("page"));
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Terms</title></head><body><h1>"
                + OrderRoutes.html(Json.string(terms, "title", "")) + "</h1><p>" + OrderRoutes.html(Json.string(terms, "text", "")) + "</p></body></html>");
    }

    /** MembersProfileResponseBodyDto: the signed-in member without their password and key. */
    static JsonObject profile(Request r) {
        JsonObject user = r.requireMember().deepCopy();
        user.remove("password");
        user.remove("userKey");
        return Json.obj("user", user);
    }

    /** MembersFindPointLogsResponseBodyDto: the member's point logs, newest first, page (1-based) of pageSize. */
    static JsonObject pointLogs(Request r, State state) {
        int memberId = Json.integer(r.requireMember(), "id", 0);
        List<JsonObject> logs = Json.filter(state.list("pointLogs"), l -> Json.integer(l, "memberId", 0) == memberId);
        logs.sort((a, b) -> Json.string(b, "createDate", "").compareTo(Json.string(a, "createDate", "")));
        int size = Math.max(1, r.intParam("pageSize", 20));
        List<JsonObject> page = Json.page(logs, (Math.max(1, r.intParam("page", 1)) - 1) * size, size);
        return Json.obj("totalCount", logs.size(), "pointLogs", Json.arr(page));
    }

    /** Coupon: the signed-in member's coupons not used and not expired, with their count. */
    static JsonObject myCoupons(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return OrderRoutes.notSignedIn();
        JsonArray list = new JsonArray();
        for (JsonObject mc : Json.filter(state.list("memberCoupons"),
                c -> Json.integer(c, "memberId", 0) == OrderRoutes.memberId(member))) {
            JsonObject coupon = state.find("coupons", "id", Json.integer(mc, "couponId", 0));
            if (coupon == null || !OrderRoutes.usable(mc)) continue;
            JsonObject detail = OrderRoutes.couponDetail(mc, coupon, 0);
            // 1: the coupon names its products (the list opens them), 2: its brands, 0: every product
            detail.addProperty("availableType", names(coupon, "productIds") ? 1 : names(coupon, "storeIds") ? 2 : 0);
            list.add(detail);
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
