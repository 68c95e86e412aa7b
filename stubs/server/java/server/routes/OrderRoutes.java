// Part of the stand-in for the shop's server: the cart, the order sheet, the payment page and its
// completion, the order history, cancel/return/exchange requests, delivery address changes,
// delivery tracking and purchase confirmation.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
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
 * Seed: seed-order.json. Collections it keeps:
 * <ul>
 * <li>cartLines (shared with the product part, which adds lines): id, memberId, productId,
 * optionId (or optionIds, the first is used; null or absent for a product without options),
 * quantity, orderMessage.</li>
 * <li>productOptions: id, productId, typeName, name, price (added to the product's salesPrice),
 * stock, status; productStocks: productId, stock (products without options). No record means no
 * stock limit.</li>
 * <li>addresses (a member's saved delivery addresses), extraFeeZones (zone codes from..to and the
 * extra delivery fee), coupons (discountType 0 amount / 1 rate, discountAmount, maxDiscount,
 * minPrice) for the shared memberCoupons, banks, payMethods, cards (the cards a card method of
 * availabilityType 2 takes: name, linking, limit), storeContacts, postcodes (the addresses the
 * postcode search page offers: zoneCode, postCode, address, building).</li>
 * <li>orders: orderId, memberId, orderType (1 gift), orderName, payMethod, orderDate, totals,
 * buyer, delivery, gift, refund, impUid, and pgPaid: whether the payment provider took the money.
 * Nothing the app can call sets pgPaid; only test code does.</li>
 * <li>orderItems: one line of an order with its state ("status" by name, see {@link #CODES}),
 * the coupon and points spent on it, its delivery, delay and request (cancel/return/exchange).</li>
 * <li>orderRequests: the cancel, return and exchange requests; deliveries: tracking steps.</li>
 * </ul>
 * Old-API answers carry status 1 on success; refusals carry the shop's status codes the screens
 * handle.
 */
public final class OrderRoutes implements Part {

    /** The order-item states by name, and the number the app shows each by. */
    static final Map<String, Integer> CODES = new LinkedHashMap<>();

    static {
        CODES.put("PAYMENT_WAITING", 0);
        CODES.put("PAID", 2);
        CODES.put("PREPARING", 3);
        CODES.put("SHIPPING", 4);
        CODES.put("DELAYED", 5);
        CODES.put("DELIVERY_COMPLETED", 6);
        CODES.put("PURCHASE_CONFIRMED", 8);
        CODES.put("CANCELLED", 9);
        CODES.put("EXCHANGE", 10);
        CODES.put("RETURN", 11);
    }

    /** Request states (requestInform.status): asked, rejected, approved, done. */
    static final int REQUESTED = 0;
    static final int REJECTED = 2;
    static final int APPROVED = 3;

    static final String[] CANCEL_REASONS = {"Changed my mind", "Ordered by mistake", "Delivery takes too long"};
    static final String[] RETURN_REASONS = {"Changed my mind", "Different from the description", "Damaged"};
    static final String[] EXCHANGE_REASONS = {"Wrong size", "Wrong colour", "Damaged"};
    static final String[] SELLER_REASONS = {"Sent the wrong product", "Damaged in delivery"};

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");

    @Override
    public String seed() {
        return "order";
    }

    @Override
    public void register(Router router, State state) {
        router.post("/api/cart/list/android/v3", r -> cartList(r, state));
        router.post("/api/cart/update/normal/android/v2", r -> updateCartLine(r, state, false));
        router.post("/api/cart/update/option/android/v2", r -> updateCartLine(r, state, true));
        router.post("/api/cart/delete/single/android/v2", r -> deleteCartLine(r, state));
        router.post("/api/cart/delete/multi/android/v4", r -> deleteCartLines(r, state));

        router.post("/api/order/preparation/android/v6", r -> preparation(r, state));
        router.post("/api/delivery/fee/extra/android/v4", r -> extraFee(r, state));
        router.post("/api/order/address/select/android/v2", r -> addresses(r, state));
        router.post("/api/order/address/insert/android/v2", r -> insertAddress(r, state));
        router.post("/api/order/address/delete/android/v1", r -> deleteAddress(r, state));
        router.post("/api/coupon/available/list/android/v1", r -> availableCoupons(r, state));
        router.post("/api/coupon/available/check/android/v2", r -> checkCoupon(r, state));
        router.post("/api/order/form/insert/android/v5", r -> insertOrder(r, state));
        router.post("/view/payment/iamport/android/v7", r -> paymentPage(r, state));
        router.get("/api/payment/complete/android/v3", r -> completePayment(r, state));
        router.post("/view/postcode/search/android/v4", r -> postcodePage(state));

        router.post("/api/mypage/order/list/first/android/v6", r -> orderList(r, state));
        router.post("/api/mypage/order/detail/android/v5", r -> orderDetail(r, state));
        router.post("/api/mypage/order/delay/android/v4", r -> orderDelay(r, state));
        router.post("/api/mypage/order/purchase/confirm/android/v3", r -> confirmPurchase(r, state));

        router.post("/api/mypage/order/cancel/select/android/v4", r -> cancelInfo(r, state));
        router.post("/api/mypage/order/cancel/submit/android/v4", r -> submitCancel(r, state));
        router.post("/api/mypage/order/cancel/result/android/v2", r -> cancelResult(r, state));
        router.post("/api/mypage/order/cancel/withdraw/android/v1", r -> withdraw(r, state, "CANCEL", "cancelId"));
        router.post("/api/mypage/order/cancel/vbank/select/android/v1", r -> refundBank(r, state, "cancelId"));
        router.post("/api/mypage/order/cancel/vbank/update/android/v1", r -> updateRefundBank(r, state, "cancelId"));

        router.post("/api/mypage/order/return/select/android/v4", r -> requestInfo(r, state, "RETURN"));
        router.post("/api/mypage/order/return/submit/android/v4", r -> submitRequest(r, state, "RETURN"));
        router.post("/api/mypage/order/return/result/android/v4", r -> requestResult(r, state, "RETURN", "returnId"));
        router.post("/api/mypage/order/return/withdraw/android/v1", r -> withdraw(r, state, "RETURN", "returnId"));
        router.post("/api/mypage/order/return/vbank/select/android/v2", r -> refundBank(r, state, "returnId"));
        router.post("/api/mypage/order/return/vbank/update/android/v2", r -> updateRefundBank(r, state, "returnId"));

        router.post("/api/mypage/order/exchange/select/android/v4", r -> requestInfo(r, state, "EXCHANGE"));
        router.post("/api/mypage/order/exchange/submit/android/v4", r -> submitRequest(r, state, "EXCHANGE"));
        router.post("/api/mypage/order/exchange/result/android/v4", r -> requestResult(r, state, "EXCHANGE", "exchangeId"));
        router.post("/api/mypage/order/exchange/withdraw/android/v1", r -> withdraw(r, state, "EXCHANGE", "exchangeId"));

        router.post("/api/mypage/order/delivery/select/android/v1", r -> deliveryInfo(r, state));
        router.post("/api/mypage/order/delivery/update/android/v1", r -> updateDelivery(r, state));
        router.post("/api/mypage/order/delivery/tracking/android/v1", r -> tracking(r, state));
        router.get("/view/upload/{id}", r -> upload(r, state));
    }

    // ---- common

    static int memberId(JsonObject member) {
        return Json.integer(member, "id", 0);
    }

    static JsonObject notSignedIn() {
        return Json.status(StartRoutes.NOT_SIGNED_IN, "로그인이 필요합니다.");
    }

    static String now() {
        return LocalDateTime.now().format(DATE);
    }

    static JsonObject product(State state, int productId) {
        return state.find("products", "id", productId);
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

    static JsonObject option(State state, int optionId) {
        return optionId <= 0 ? null : state.find("productOptions", "id", optionId);
    }

    /** Price of one piece: the product's salesPrice plus the option's price. */
    static int unitPrice(JsonObject product, JsonObject option) {
        return Json.integer(product, "salesPrice", 0) + Json.integer(option, "price", 0);
    }

    static String optionText(JsonObject option) {
        if (option == null) return "";
        String type = Json.string(option, "typeName", "");
        return type.isEmpty() ? Json.string(option, "name", "") : type + " : " + Json.string(option, "name", "");
    }

    /** The stock record of a product (or of its option); null when the stock is not limited. */
    static JsonObject stockRecord(State state, int productId, int optionId) {
        if (optionId > 0) return option(state, optionId);
        return state.find("productStocks", "productId", productId);
    }

    static int stockOf(State state, int productId, int optionId) {
        JsonObject record = stockRecord(state, productId, optionId);
        return record == null ? Integer.MAX_VALUE : Json.integer(record, "stock", 0);
    }

    static void addStock(State state, int productId, int optionId, int quantity) {
        JsonObject record = stockRecord(state, productId, optionId);
        if (record != null) record.addProperty("stock", Json.integer(record, "stock", 0) + quantity);
    }

    static String storeName(State state, int storeId) {
        return Json.string(state.find("stores", "storeId", storeId), "storeName", "");
    }

    static JsonObject storeInfo(State state, int storeId) {
        JsonObject contact = state.find("storeContacts", "storeId", storeId);
        return Json.obj("name", storeName(state, storeId),
                "phone", Json.string(contact, "phone", ""),
                "address", Json.string(contact, "address", ""));
    }

    static int availablePoint(JsonObject member) {
        JsonObject point = member.has("point") ? member.getAsJsonObject("point") : new JsonObject();
        return Json.integer(point, "credit", 0) - Json.integer(point, "usedCredit", 0);
    }

    /** Moves points: positive spends them (usedCredit up), negative gives them back. */
    static void spendPoint(JsonObject member, int amount) {
        if (!member.has("point")) member.add("point", new JsonObject());
        JsonObject point = member.getAsJsonObject("point");
        point.addProperty("usedCredit", Json.integer(point, "usedCredit", 0) + amount);
    }

    static void earnPoint(JsonObject member, int amount) {
        if (!member.has("point")) member.add("point", new JsonObject());
        JsonObject point = member.getAsJsonObject("point");
        point.addProperty("credit", Json.integer(point, "credit", 0) + amount);
    }

    static int payMethodIndex(String type) {
        String[] types = {"card", "trans", "vbank", "phone", "point", "kakaopay", "naverpay", "payco", "tosspay"};
        for (int i = 0; i < types.length; i++) if (types[i].equals(type)) return i;
        return 0;
    }

    // ---- cart

    static List<JsonObject> memberLines(State state, int memberId) {
        return Json.filter(state.list("cartLines"), l -> Json.integer(l, "memberId", 0) == memberId);
    }

    /** CartProduct of one line (null when its product is gone). */
    static JsonObject cartProduct(State state, JsonObject line) {
        JsonObject product = product(state, Json.integer(line, "productId", 0));
        if (product == null) return null;
        int optionId = lineOptionId(line);
        JsonObject option = option(state, optionId);
        int quantity = Json.integer(line, "quantity", 1);
        int price = unitPrice(product, option);
        return Json.obj(
                "id", Json.integer(line, "id", 0),
                "productId", Json.integer(product, "id", 0),
                "productName", Json.string(product, "name", ""),
                "optionId", optionId > 0 ? optionId : null,
                "optionText", option == null ? null : optionText(option),
                "optionPrice", Json.integer(option, "price", 0),
                "orderExampleMessage", Json.string(product, "orderExampleMessage", null),
                "categoryId", Json.integer(product, "categoryId", 0),
                "categoryName", "",
                "price", price,
                "sumPrice", price * quantity,
                "count", quantity,
                "imgUrl", Json.string(product, "imgUrl", ""),
                "isTodayDelivery", Json.integer(product, "isTodayDelivery", 0));
    }

    /**
     * Cart: the member's lines grouped by store (in the order their first line was added), with
     * the totals of all lines and the points they would earn (1%).
     */
    static JsonObject cartList(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        int totalPrice = 0;
        int totalCount = 0;
        for (JsonObject line : Json.sortedBy(memberLines(state, memberId(member)), "id")) {
            JsonObject item = cartProduct(state, line);
            if (item == null) continue;
            int storeId = Json.integer(product(state, Json.integer(line, "productId", 0)), "storeId", 0);
            JsonObject group = groups.computeIfAbsent(storeId, id -> Json.obj(
                    "storeId", id, "storeName", storeName(state, id), "storeSumPrice", 0,
                    "deliveryFee", 0, "productList", new JsonArray()));
            group.getAsJsonArray("productList").add(item);
            group.addProperty("storeSumPrice", Json.integer(group, "storeSumPrice", 0) + Json.integer(item, "sumPrice", 0));
            totalPrice += Json.integer(item, "sumPrice", 0);
            totalCount += Json.integer(item, "count", 0);
        }
        return Json.ok(Json.obj(
                "name", Json.string(member, "name", ""),
                "totalPrice", totalPrice,
                "totalCount", totalCount,
                "point", totalPrice / 100,
                "cartList", Json.arr(new ArrayList<>(groups.values()))));
    }

    static JsonObject memberLine(State state, JsonObject member, int cartId) {
        JsonObject line = state.find("cartLines", "id", cartId);
        return line != null && Json.integer(line, "memberId", 0) == memberId(member) ? line : null;
    }

    /**
     * Changes a line's quantity (1..99, within the stock); with options it may also move the line
     * to another option of the product (newOptionId), joining a line that already has it.
     */
    static JsonObject updateCartLine(Request r, State state, boolean withOptions) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject line = memberLine(state, member, r.intParam("cartId", -1));
        if (line == null) return Json.status(102000000, "장바구니에 없는 상품입니다.");
        int count = r.intParam("count", 0);
        if (count < 1 || count > 99) return Json.status(102010000, "수량은 1개에서 99개까지 선택할 수 있습니다.");
        int productId = Json.integer(line, "productId", 0);
        int optionId = lineOptionId(line);
        if (withOptions) {
            int newOptionId = r.intParam("newOptionId", optionId);
            if (newOptionId != optionId) {
                JsonObject option = option(state, newOptionId);
                if (option == null || Json.integer(option, "productId", 0) != productId) {
                    return Json.status(102010100, "선택할 수 없는 옵션입니다.");
                }
                optionId = newOptionId;
            }
        }
        if (count > stockOf(state, productId, optionId)) return Json.status(102000100, "재고가 부족합니다.");
        for (JsonObject other : memberLines(state, memberId(member))) {
            if (other != line && Json.integer(other, "productId", 0) == productId && lineOptionId(other) == optionId) {
                count = Math.min(99, count + Json.integer(other, "quantity", 0));
                state.list("cartLines").remove(other);
                break;
            }
        }
        line.remove("optionIds");
        line.addProperty("optionId", optionId > 0 ? optionId : null);
        line.addProperty("quantity", count);
        return Json.status(1, "success");
    }

    static JsonObject deleteCartLine(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject line = memberLine(state, member, r.intParam("cartId", -1));
        if (line == null) return Json.status(102000000, "장바구니에 없는 상품입니다.");
        state.list("cartLines").remove(line);
        return Json.status(1, "success");
    }

    /** Deletes the listed lines (cartList: cartId, productId, productOptionId); all or none. */
    static JsonObject deleteCartLines(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonElement list = r.body().get("cartList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Json.status(102000000, "삭제할 상품이 없습니다.");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject p : Json.objects(list.getAsJsonArray())) {
            JsonObject line = memberLine(state, member, Json.integer(p, "cartId", -1));
            if (line == null) return Json.status(102000000, "장바구니에 없는 상품입니다.");
            lines.add(line);
        }
        for (JsonObject line : lines) state.list("cartLines").remove(line);
        return Json.status(1, "success");
    }

    // ---- order sheet

    static JsonObject recipientOf(JsonObject address) {
        return Json.obj(
                "id", Json.integer(address, "id", -1),
                "recipient", Json.string(address, "recipient", ""),
                "cellPhone", Json.string(address, "cellPhone", ""),
                "addressLine1", Json.string(address, "addressLine1", ""),
                "addressLine2", Json.string(address, "addressLine2", ""),
                "postCode", Json.string(address, "postCode", "0"),
                "zoneCode", Json.string(address, "zoneCode", "0"),
                "city", Json.string(address, "city", ""),
                "buildName", Json.string(address, "buildName", ""),
                "isMainAddress", Json.integer(address, "isMainAddress", 0),
                "message", Json.string(address, "message", ""));
    }

    static List<JsonObject> memberAddresses(State state, int memberId) {
        return Json.filter(state.list("addresses"), a -> Json.integer(a, "memberId", 0) == memberId);
    }

    static JsonObject mainAddress(State state, int memberId) {
        List<JsonObject> list = memberAddresses(state, memberId);
        for (JsonObject a : list) if (Json.integer(a, "isMainAddress", 0) == 1) return a;
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The extra delivery fee of a zone code (islands and the like); 0 elsewhere. */
    static int zoneFee(State state, String zoneCode) {
        if (zoneCode == null || zoneCode.isEmpty() || zoneCode.equals("0")) return 0;
        for (JsonObject z : Json.objects(state.list("extraFeeZones"))) {
            if (zoneCode.compareTo(Json.string(z, "from", "")) >= 0 && zoneCode.compareTo(Json.string(z, "to", "")) <= 0) {
                return Json.integer(z, "fee", 0);
            }
        }
        return 0;
    }

    static JsonArray extraFeeList(State state, List<Integer> storeIds, String zoneCode) {
        int fee = zoneFee(state, zoneCode);
        JsonArray list = new JsonArray();
        if (fee > 0) for (int storeId : storeIds) list.add(Json.obj("storeId", storeId, "extraFee", fee));
        return list;
    }

    static List<Integer> csvInts(String csv) {
        List<Integer> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.split(",")) {
            try {
                if (!s.isBlank()) out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    static JsonArray banks(State state) {
        return Json.arr(Json.objects(state.list("banks")));
    }

    /**
     * Payment: what the order sheet starts from: the member as buyer, the main address and its
     * extra fees, the points the member can use, the pay methods and the refund account kept.
     */
    static JsonObject preparation(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        List<Integer> productIds = csvInts(r.param("productIdCSV"));
        List<Integer> storeIds = csvInts(r.param("storeIdCSV"));
        if (productIds.isEmpty()) return Json.status(108030000, "주문할 상품이 없습니다.");
        for (int productId : productIds) {
            JsonObject product = product(state, productId);
            if (product == null || Json.integer(product, "status", 1) != 1) {
                return Json.status(108030100, "판매하지 않는 상품이 있습니다.");
            }
        }
        int id = memberId(member);
        JsonObject main = mainAddress(state, id);
        JsonObject refund = member.has("refundBank") ? member.getAsJsonObject("refundBank").deepCopy() : null;
        if (refund != null) refund.add("bankList", banks(state));
        return Json.ok(Json.obj(
                "cellPhonePay", 1,
                "point", availablePoint(member),
                "buyer", Json.obj("name", Json.string(member, "name", ""), "email", Json.string(member, "email", ""),
                        "cellPhone", Json.string(member, "cellPhone", "")),
                "mainAddress", main == null ? null : recipientOf(main),
                "extraFeeList", extraFeeList(state, storeIds, main == null ? null : Json.string(main, "zoneCode", "0")),
                "payMethodList", Json.arr(Json.objects(state.list("payMethods"))),
                "cardList", Json.arr(Json.objects(state.list("cards"))),
                "refund", refund,
                "hasOtherAddress", memberAddresses(state, id).size() > 1 ? 1 : 0));
    }

    /** ExtraFee for the stores of the sheet at the zone code (or post code) given. */
    static JsonObject extraFee(Request r, State state) {
        String zone = r.param("zoneCode");
        if (zone == null || zone.isEmpty() || zone.equals("0")) zone = r.param("postCode");
        return Json.ok(Json.obj("extraFeeList", extraFeeList(state, csvInts(r.param("storeIdCSV")), zone)));
    }

    static JsonObject addresses(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : Json.sortedBy(memberAddresses(state, memberId(member)), "id")) list.add(0, recipientOf(a));
        return Json.ok(Json.obj("addressList", Json.arr(list)));
    }

    /** Saves an address; isMainAddress 1 makes it the only main one. */
    static JsonObject insertAddress(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        String name = r.param("recipient");
        String phone = r.param("cellPhone");
        String line1 = r.param("addressLine1");
        if (isBlank(name) || isBlank(phone) || isBlank(line1)) return Json.status(108010000, "배송지 정보를 입력해주세요.");
        int main = r.intParam("isMainAddress", r.intParam("defaultCheck", 0));
        if (main == 1) {
            for (JsonObject a : memberAddresses(state, memberId(member))) a.addProperty("isMainAddress", 0);
        }
        int id = state.nextId("addresses", "id");
        state.list("addresses").add(Json.obj(
                "id", id, "memberId", memberId(member), "recipient", name, "cellPhone", phone,
                "addressLine1", line1, "addressLine2", orEmpty(r.param("addressLine2")),
                "postCode", orDefault(r.param("postCode"), "0"), "zoneCode", orDefault(r.param("zoneCode"), "0"),
                "city", orEmpty(r.param("city")), "buildName", orEmpty(r.param("buildName")),
                "isMainAddress", main == 1 ? 1 : 0, "message", orEmpty(r.param("message"))));
        return Json.ok(Json.obj("addressId", id));
    }

    static JsonObject deleteAddress(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        int id = r.intParam("addressId", -1);
        JsonObject address = state.find("addresses", "id", id);
        if (address == null || Json.integer(address, "memberId", 0) != memberId(member)) {
            return Json.status(108010100, "없는 배송지입니다.");
        }
        state.list("addresses").remove(address);
        return Json.status(1, "success");
    }

    static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    static String orDefault(String s, String fallback) {
        return isBlank(s) ? fallback : s;
    }

    // ---- coupons

    /** The discount a coupon gives on a price; -1 when the price is below its minimum. */
    static int discount(JsonObject coupon, int price) {
        if (price < Json.integer(coupon, "minPrice", 0)) return -1;
        int amount = Json.integer(coupon, "discountAmount", 0);
        int off = Json.integer(coupon, "discountType", 0) == 1 ? price * amount / 100 : amount;
        int max = Json.integer(coupon, "maxDiscount", 0);
        if (max > 0) off = Math.min(off, max);
        return Math.min(off, price);
    }

    static boolean usable(JsonObject memberCoupon) {
        return (!memberCoupon.has("useDate") || memberCoupon.get("useDate").isJsonNull())
                && Json.string(memberCoupon, "endDate", "9999-12-31").compareTo(LocalDate.now().toString()) >= 0;
    }

    static JsonObject couponDetail(JsonObject memberCoupon, JsonObject coupon, int discountPrice) {
        return Json.obj(
                "id", Json.integer(memberCoupon, "id", 0),
                "couponId", Json.integer(coupon, "id", 0),
                "discountType", Json.integer(coupon, "discountType", 0),
                "discountAmount", Json.integer(coupon, "discountAmount", 0),
                "name", Json.string(coupon, "name", ""),
                "description", Json.string(coupon, "description", ""),
                "availableType", 0,
                "exclude24k", false,
                "remainingPeriod", "",
                "date", Json.string(memberCoupon, "endDate", ""),
                "discountPrice", discountPrice);
    }

    /** The price a coupon would apply to: the product (with its option) times the count. */
    static int linePrice(State state, Request r) {
        JsonObject product = product(state, r.intParam("productId", -1));
        if (product == null) return -1;
        return unitPrice(product, option(state, r.intParam("optionId", 0))) * Math.max(1, r.intParam("count", 1));
    }

    /**
     * AvailableCoupon: the member's unused, unexpired coupons; those whose minimum the line
     * reaches are active, with the discount they give.
     */
    static JsonObject availableCoupons(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        int price = linePrice(state, r);
        if (price < 0) return Json.status(103020000, "쿠폰을 적용할 수 없는 상품입니다.");
        JsonArray active = new JsonArray();
        JsonArray inactive = new JsonArray();
        for (JsonObject mc : Json.filter(state.list("memberCoupons"), c -> Json.integer(c, "memberId", 0) == memberId(member))) {
            JsonObject coupon = state.find("coupons", "id", Json.integer(mc, "couponId", 0));
            if (coupon == null || !usable(mc)) continue;
            int off = discount(coupon, price);
            if (off >= 0) active.add(couponDetail(mc, coupon, off));
            else inactive.add(couponDetail(mc, coupon, 0));
        }
        return Json.ok(Json.obj("activateCouponList", active, "deactivateCouponList", inactive));
    }

    /** UsableCoupon: the price left and the discount, when the member's coupon fits the line. */
    static JsonObject checkCoupon(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject mc = state.find("memberCoupons", "id", r.intParam("couponId", -1));
        if (mc == null || Json.integer(mc, "memberId", 0) != memberId(member)) return Json.status(103000000, "없는 쿠폰입니다.");
        if (mc.has("useDate") && !mc.get("useDate").isJsonNull()) return Json.status(103000100, "이미 사용한 쿠폰입니다.");
        if (!usable(mc)) return Json.status(103000200, "기간이 지난 쿠폰입니다.");
        JsonObject coupon = state.find("coupons", "id", Json.integer(mc, "couponId", 0));
        int price = linePrice(state, r);
        int off = coupon == null || price < 0 ? -1 : discount(coupon, price);
        if (off < 0) return Json.status(103000300, "최소 주문 금액이 부족합니다.");
        return Json.ok(Json.obj("id", Json.integer(mc, "id", 0), "uniqueId", Json.integer(coupon, "id", 0),
                "name", Json.string(coupon, "name", ""), "resultPrice", price - off, "discountPrice", off));
    }

    // ---- placing an order

    static final class Failure extends RuntimeException {
        final JsonObject answer;

        Failure(int status, String message) {
            super(message, null, false, false);
            this.answer = Json.status(status, message);
        }
    }

    /**
     * Order: checks the sheet against the server's data (products on sale and in stock, prices,
     * each coupon the member's and fitting its line, points within the member's, the total to pay
     * adding up), then creates the order waiting for its payment. Stock, coupons and points are
     * held for it from here; a cancel gives them back.
     */
    static JsonObject insertOrder(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonElement formElement = r.body().get("orderForm");
        if (formElement == null || !formElement.isJsonObject()) return Json.status(108020500, "주문 정보가 없습니다.");
        JsonObject form = formElement.getAsJsonObject();
        try {
            return Json.ok(placeOrder(state, member, form));
        } catch (Failure f) {
            return f.answer;
        }
    }

    static JsonObject placeOrder(State state, JsonObject member, JsonObject form) {
        JsonObject buyer = form.has("buyer") && form.get("buyer").isJsonObject() ? form.getAsJsonObject("buyer") : null;
        if (buyer == null || isBlank(Json.string(buyer, "name", null)) || isBlank(Json.string(buyer, "cellPhone", null))) {
            throw new Failure(108020500, "주문자 정보를 입력해주세요.");
        }
        boolean gift = Json.integer(form, "type", 0) == 1;
        JsonObject delivery = form.has("delivery") && form.get("delivery").isJsonObject() ? form.getAsJsonObject("delivery") : null;
        if (!gift && (delivery == null || isBlank(Json.string(delivery, "addressLine1", null))
                || isBlank(Json.string(delivery, "recipient", null)))) {
            throw new Failure(108020501, "배송지 정보를 입력해주세요.");
        }
        // The sheet sends the address's zone code as its postCode (zoneCode stays "0"), as the delivery change does.
        if (delivery != null && "0".equals(Json.string(delivery, "zoneCode", "0"))) delivery.addProperty("zoneCode", Json.string(delivery, "postCode", "0"));
        String payMethod = Json.string(form, "payMethod", "");
        if (state.find("payMethods", "type", payMethod) == null) throw new Failure(108020002, "결제 수단을 선택해주세요.");
        JsonArray groups = form.has("orderList") && form.get("orderList").isJsonArray() ? form.getAsJsonArray("orderList") : new JsonArray();

        // Lines as the server prices them.
        List<JsonObject> items = new ArrayList<>();
        Map<String, Integer> wanted = new LinkedHashMap<>();
        List<Integer> couponIds = new ArrayList<>();
        List<Integer> storeIds = new ArrayList<>();
        int totalPrice = 0;
        int totalCoupon = 0;
        for (JsonObject group : Json.objects(groups)) {
            int storeId = Json.integer(group, "storeId", 0);
            storeIds.add(storeId);
            for (JsonObject p : Json.objects(group.getAsJsonArray("productList"))) {
                int productId = Json.integer(p, "productId", 0);
                int optionId = Json.integer(p, "optionId", 0);
                int count = Json.integer(p, "count", 0);
                JsonObject product = product(state, productId);
                JsonObject option = option(state, optionId);
                if (product == null || Json.integer(product, "status", 1) != 1 || (optionId > 0 && option == null)) {
                    throw new Failure(108020200, "판매하지 않는 상품이 있습니다.");
                }
                if (count < 1) throw new Failure(108020201, "수량을 확인해주세요.");
                String key = productId + ":" + optionId;
                wanted.merge(key, count, Integer::sum);
                if (wanted.get(key) > stockOf(state, productId, optionId)) {
                    throw new Failure(108020202, Json.string(product, "name", "") + " 재고가 부족합니다.");
                }
                int price = unitPrice(product, option);
                if (Json.integer(p, "price", price) != price) throw new Failure(108020300, "상품 가격이 바뀌었습니다.");
                int sum = price * count;
                int couponPrice = 0;
                int memberCouponId = 0;
                JsonObject couponInfo = p.has("coupon") && p.get("coupon").isJsonObject() ? p.getAsJsonObject("coupon") : null;
                if (couponInfo != null && Json.integer(couponInfo, "id", 0) > 0) {
                    memberCouponId = Json.integer(couponInfo, "id", 0);
                    JsonObject mc = state.find("memberCoupons", "id", memberCouponId);
                    JsonObject coupon = mc == null ? null : state.find("coupons", "id", Json.integer(mc, "couponId", 0));
                    if (mc == null || coupon == null || Json.integer(mc, "memberId", 0) != memberId(member)
                            || !usable(mc) || couponIds.contains(memberCouponId)) {
                        throw new Failure(108020400, "사용할 수 없는 쿠폰입니다.");
                    }
                    couponPrice = discount(coupon, sum);
                    if (couponPrice < 0 || couponPrice != Json.integer(couponInfo, "discountAmount", couponPrice)) {
                        throw new Failure(108020400, "쿠폰 할인 금액이 맞지 않습니다.");
                    }
                    couponIds.add(memberCouponId);
                }
                totalPrice += sum;
                totalCoupon += couponPrice;
                items.add(Json.obj(
                        "storeId", storeId,
                        "productId", productId,
                        "optionId", optionId > 0 ? optionId : null,
                        "productName", Json.string(product, "name", ""),
                        "optionText", optionText(option),
                        "price", price,
                        "quantity", count,
                        "sumPrice", sum,
                        "orderMessage", Json.string(p, "orderMessage", null),
                        "isTodayDelivery", Json.integer(product, "isTodayDelivery", 0),
                        "imgUrl", Json.string(product, "imgUrl", ""),
                        "memberCouponId", memberCouponId > 0 ? memberCouponId : null,
                        "usedCouponPrice", couponPrice));
            }
        }
        if (items.isEmpty()) throw new Failure(108020500, "주문할 상품이 없습니다.");
        if (Json.integer(form, "totalPrice", totalPrice) != totalPrice) throw new Failure(108020301, "주문 금액이 맞지 않습니다.");
        if (Json.integer(form, "totalUsedCouponAmount", totalCoupon) != totalCoupon) {
            throw new Failure(108020400, "쿠폰 할인 금액이 맞지 않습니다.");
        }
        int point = Json.integer(form, "totalUsedPoint", 0);
        if (point < 0 || point > availablePoint(member)) throw new Failure(108020600, "사용할 수 있는 포인트를 넘었습니다.");
        if (point > totalPrice - totalCoupon) throw new Failure(108020610, "결제 금액보다 많은 포인트는 쓸 수 없습니다.");
        int extraFee = gift ? 0 : zoneFee(state, delivery == null ? null : Json.string(delivery, "zoneCode", null)) * storeIds.size();
        if (Json.integer(form, "totalDeliveryExtraFee", extraFee) != extraFee) throw new Failure(108020620, "추가 배송비가 맞지 않습니다.");
        int toPay = totalPrice + extraFee - totalCoupon - point;
        if (Json.integer(form, "totalPaidPrice", toPay) != toPay) throw new Failure(108020610, "결제 금액이 맞지 않습니다.");

        // The order, and what it holds.
        int orderId = state.nextId("orders", "orderId");
        String name = Json.string(items.get(0), "productName", "") + (items.size() > 1 ? " 외 " + (items.size() - 1) + "건" : "");
        int pointLeft = point;
        int payable = totalPrice - totalCoupon;
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i);
            int share = i == items.size() - 1 || payable == 0 ? pointLeft
                    : (int) ((long) point * (Json.integer(item, "sumPrice", 0) - Json.integer(item, "usedCouponPrice", 0)) / payable);
            share = Math.min(share, pointLeft);
            pointLeft -= share;
            item.addProperty("usedPoint", share);
            item.addProperty("orderItemId", state.nextId("orderItems", "orderItemId"));
            item.addProperty("orderId", orderId);
            item.addProperty("memberId", memberId(member));
            item.addProperty("status", "PAYMENT_WAITING");
            state.list("orderItems").add(item);
            addStock(state, Json.integer(item, "productId", 0), Json.integer(item, "optionId", 0), -Json.integer(item, "quantity", 0));
        }
        for (int couponId : couponIds) state.find("memberCoupons", "id", couponId).addProperty("useDate", LocalDate.now().toString());
        spendPoint(member, point);
        JsonObject order = Json.obj(
                "orderId", orderId,
                "memberId", memberId(member),
                "orderType", gift ? 1 : 0,
                "orderName", name,
                "payMethod", payMethod,
                "orderDate", now(),
                "totalPrice", totalPrice,
                "totalExtraFee", extraFee,
                "totalCouponPrice", totalCoupon,
                "totalPoint", point,
                "totalPaidPrice", toPay,
                "savingPoint", (totalPrice - totalCoupon - point) / 100,
                "buyer", buyer,
                "delivery", delivery,
                "gift", gift && form.has("gift") ? form.get("gift") : null,
                "refund", form.has("refund") ? form.get("refund") : null,
                "pgPaid", false);
        state.list("orders").add(order);
        if (!gift && Json.integer(delivery, "saveMain", 0) == 1) {
            for (JsonObject a : memberAddresses(state, memberId(member))) a.addProperty("isMainAddress", 0);
            JsonObject address = delivery.deepCopy();
            address.remove("saveMain");
            address.addProperty("id", state.nextId("addresses", "id"));
            address.addProperty("memberId", memberId(member));
            address.addProperty("isMainAddress", 1);
            state.list("addresses").add(address);
        }
        return Json.obj("orderId", orderId, "orderName", name);
    }

    static JsonObject memberOrder(State state, JsonObject member, int orderId) {
        JsonObject order = state.find("orders", "orderId", orderId);
        return order != null && Json.integer(order, "memberId", 0) == memberId(member) ? order : null;
    }

    static List<JsonObject> itemsOf(State state, int orderId) {
        return Json.sortedBy(Json.filter(state.list("orderItems"), i -> Json.integer(i, "orderId", 0) == orderId), "orderItemId");
    }

    // ---- the payment page and its completion

    static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String url(String s) {
        return java.net.URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    /**
     * The payment provider's page for an order waiting for its payment: the order, the amount and
     * the method, a link that hands the attempt back to the app (pay://...?imp_uid=...) and one
     * that gives up (error_msg). Whether money moved is the provider's word: pgPaid on the order.
     */
    static Reply paymentPage(Request r, State state) {
        JsonObject member = r.member();
        int orderId = r.intParam("orderId", -1);
        JsonObject order = member == null ? null : memberOrder(state, member, orderId);
        String error = null;
        if (member == null) error = "로그인이 필요합니다.";
        else if (order == null) error = "주문을 찾을 수 없습니다.";
        else if (!"PAYMENT_WAITING".equals(Json.string(itemsOf(state, orderId).get(0), "status", ""))) error = "결제할 수 없는 주문입니다.";
        else if (r.intParam("amount", -1) != Json.integer(order, "totalPaidPrice", 0)) error = "결제 금액이 주문과 다릅니다.";
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>");
        if (error != null) {
            page.append("<p id=\"error\">").append(html(error)).append("</p>")
                    .append("<a id=\"close\" href=\"pay://result?merchant_uid=").append(orderId)
                    .append("&error_msg=").append(url(error)).append("\">OK</a>");
        } else {
            String impUid = "imp_" + orderId + "_" + (Json.integer(order, "attempts", 0) + 1);
            order.addProperty("attempts", Json.integer(order, "attempts", 0) + 1);
            order.addProperty("impUid", impUid);
            page.append("<h1 id=\"orderName\">").append(html(Json.string(order, "orderName", ""))).append("</h1>")
                    .append("<p id=\"amount\">").append(Json.integer(order, "totalPaidPrice", 0)).append("</p>")
                    .append("<p id=\"payMethod\">").append(html(r.param("payMethod"))).append("</p>")
                    .append("<a id=\"pay\" href=\"pay://result?imp_uid=").append(impUid)
                    .append("&merchant_uid=").append(orderId).append("\">Pay</a> ")
                    .append("<a id=\"giveUp\" href=\"pay://result?imp_uid=").append(impUid)
                    .append("&merchant_uid=").append(orderId).append("&error_msg=").append(url("결제를 취소했습니다."))
                    .append("\">Cancel</a>");
        }
        return Reply.html(page.append("</body></html>").toString());
    }

    /**
     * The postcode search page: each address of the postcode list is a link whose script hands it to the
     * app's bridge, Evvivan.onAddressSelected(zoneCode, postCode, address, building).
     */
    static Reply postcodePage(State state) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Postcode</title></head><body><ul>");
        for (JsonObject a : Json.objects(state.list("postcodes"))) {
            String call = "Evvivan.onAddressSelected(" + js(Json.string(a, "zoneCode", "")) + "," + js(Json.string(a, "postCode", ""))
                    + "," + js(Json.string(a, "address", "")) + "," + js(Json.string(a, "building", "")) + ")";
            page.append("<li>").append(html(Json.string(a, "zoneCode", ""))).append(" <a href=\"javascript:").append(html(call))
                    .append("\">").append(html(Json.string(a, "address", ""))).append("</a></li>");
        }
        return Reply.html(page.append("</ul></body></html>").toString());
    }

    static String js(String s) {
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    static final int NOT_PAID = 109000000;

    /**
     * PaymentResult: completes the order when the provider confirms it was paid (pgPaid, for the
     * attempt the app names): its items move to PAID, the cart lines it bought leave the cart, and
     * the answer recommends products. Otherwise the order stays waiting for its payment.
     */
    static JsonObject completePayment(Request r, State state) {
        // The app sends no user key here (as a provider's return would): the order is found by
        // merchant_uid, and the attempt's imp_uid below must be the one its payment page issued.
        JsonObject order = state.find("orders", "orderId", r.intParam("merchant_uid", -1));
        if (order == null) return Json.status(109000100, "주문을 찾을 수 없습니다.");
        JsonObject member = state.find("members", "id", Json.integer(order, "memberId", 0));
        String error = r.param("error_msg");
        if (!"true".equals(r.param("imp_success")) || !isBlank(error)) {
            return Json.status(NOT_PAID, isBlank(error) ? "결제가 완료되지 않았습니다." : error);
        }
        String impUid = r.param("imp_uid");
        if (isBlank(impUid) || !impUid.equals(Json.string(order, "impUid", null))) {
            return Json.status(NOT_PAID, "결제 정보가 주문과 다릅니다.");
        }
        if (!order.has("pgPaid") || !order.get("pgPaid").getAsBoolean()) {
            return Json.status(NOT_PAID, "결제가 완료되지 않았습니다.");
        }
        int orderId = Json.integer(order, "orderId", 0);
        List<JsonObject> items = itemsOf(state, orderId);
        if ("PAYMENT_WAITING".equals(Json.string(items.get(0), "status", ""))) {
            for (JsonObject item : items) item.addProperty("status", "PAID");
            order.addProperty("paidDate", now());
            if (r.intParam("isFromCart", 0) == 1) {
                for (JsonObject item : items) {
                    for (JsonObject line : memberLines(state, memberId(member))) {
                        if (Json.integer(line, "productId", 0) == Json.integer(item, "productId", 0)
                                && lineOptionId(line) == Json.integer(item, "optionId", 0)) {
                            state.list("cartLines").remove(line);
                        }
                    }
                }
            }
        }
        List<Integer> bought = new ArrayList<>();
        for (JsonObject item : items) bought.add(Json.integer(item, "productId", 0));
        JsonArray recommend = new JsonArray();
        for (JsonObject p : Json.objects(state.list("products"))) {
            if (!bought.contains(Json.integer(p, "id", 0)) && recommend.size() < 4) recommend.add(StartRoutes.product(p, member));
        }
        JsonObject gift = order.has("gift") && order.get("gift").isJsonObject() ? order.getAsJsonObject("gift") : null;
        return Json.ok(Json.obj("recommendList", recommend,
                "gift", gift == null ? null : Json.obj("recipient", Json.string(gift, "recipient", ""),
                        "expireDate", LocalDate.now().plusDays(7).toString(),
                        "url", "/gift/" + orderId)));
    }

    // ---- order history

    static JsonObject request(State state, JsonObject item) {
        int id = Json.integer(item, "requestId", 0);
        return id > 0 ? state.find("orderRequests", "id", id) : null;
    }

    static int code(JsonObject item) {
        return CODES.getOrDefault(Json.string(item, "status", ""), 0);
    }

    /** OrderItem as the history shows it. */
    static JsonObject orderItem(State state, JsonObject item, JsonObject order) {
        JsonObject request = request(state, item);
        JsonObject delay = item.has("delay") && item.get("delay").isJsonObject() ? item.getAsJsonObject("delay") : null;
        boolean confirmed = item.has("purchaseConfirmDate") && !item.get("purchaseConfirmDate").isJsonNull();
        JsonObject review = item.has("review") && item.get("review").isJsonObject() ? item.getAsJsonObject("review") : null;
        JsonObject mc = state.find("memberCoupons", "id", Json.integer(item, "memberCouponId", 0));
        JsonObject coupon = mc == null ? null : state.find("coupons", "id", Json.integer(mc, "couponId", 0));
        JsonObject out = Json.obj(
                "orderId", Json.integer(item, "orderId", 0),
                "orderItemId", Json.integer(item, "orderItemId", 0),
                "storeId", Json.integer(item, "storeId", 0),
                "storeName", storeName(state, Json.integer(item, "storeId", 0)),
                "productId", Json.integer(item, "productId", 0),
                "productName", Json.string(item, "productName", ""),
                "productOptionText", Json.string(item, "optionText", ""),
                "price", Json.integer(item, "price", 0),
                "usedCouponPrice", Json.integer(item, "usedCouponPrice", 0),
                "couponName", coupon == null ? null : Json.string(coupon, "name", ""),
                "couponDescription", coupon == null ? null : Json.string(coupon, "description", ""),
                "couponDiscountRate", coupon != null && Json.integer(coupon, "discountType", 0) == 1 ? Json.integer(coupon, "discountAmount", 0) : 0,
                "couponDate", mc == null ? null : Json.string(mc, "useDate", null),
                "usedPoint", Json.integer(item, "usedPoint", 0),
                "quantity", Json.integer(item, "quantity", 0),
                "sumPrice", Json.integer(item, "sumPrice", 0),
                "orderMessage", Json.string(item, "orderMessage", null),
                "status", code(item),
                "imgUrl", Json.string(item, "imgUrl", ""),
                "payMethod", payMethodIndex(Json.string(order, "payMethod", "")),
                "date", Json.string(order, "orderDate", ""),
                "review", review != null ? Json.obj("type", 1, "id", Json.integer(review, "id", 0))
                        : confirmed ? Json.obj("type", 0, "id", 0) : null,
                "deliveryId", Json.integer(item, "deliveryId", 0),
                "orderDelay", delay == null ? null : Json.obj("id", Json.integer(delay, "id", 0),
                        "isLimitDateBefore", Json.string(delay, "limitDelayDate", "").compareTo(LocalDate.now().toString()) < 0 ? 1 : 0),
                "isTodayDelivery", Json.integer(item, "isTodayDelivery", 0));
        if (request != null) {
            String key = "CANCEL".equals(Json.string(request, "kind", "")) ? "orderCancel"
                    : "RETURN".equals(Json.string(request, "kind", "")) ? "orderReturn" : "orderExchange";
            out.add(key, Json.obj("id", Json.integer(request, "id", 0), "status", Json.integer(request, "status", 0),
                    "isSellerCancel", 0, "deliveryId", Json.integer(request, "deliveryId", 0)));
        }
        return out;
    }

    /** OrderShipping: the member's orders, newest first, each with its items. */
    static JsonObject orderList(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        List<JsonObject> orders = Json.sortedBy(Json.filter(state.list("orders"),
                o -> Json.integer(o, "memberId", 0) == memberId(member)), "orderId");
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            JsonArray items = new JsonArray();
            for (JsonObject item : itemsOf(state, Json.integer(order, "orderId", 0))) items.add(orderItem(state, item, order));
            list.add(Json.obj("orderType", Json.integer(order, "orderType", 0), "orderId", Json.integer(order, "orderId", 0),
                    "orderDate", Json.string(order, "orderDate", ""), "totalPaidPrice", Json.integer(order, "totalPaidPrice", 0),
                    "orderItemList", items));
        }
        return Json.ok(Json.obj("orderList", list));
    }

    /** The amount refunded for an item cancelled or returned: what was paid for it. */
    static int refundOf(JsonObject item) {
        return Json.integer(item, "sumPrice", 0) - Json.integer(item, "usedCouponPrice", 0) - Json.integer(item, "usedPoint", 0);
    }

    /** OrderShippingDetail: one order with its items, recipient, payment and totals. */
    static JsonObject orderDetail(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject order = memberOrder(state, member, r.intParam("orderId", -1));
        if (order == null) return Json.status(107090000, "주문을 찾을 수 없습니다.");
        int orderId = Json.integer(order, "orderId", 0);
        JsonArray items = new JsonArray();
        Integer cancelled = null;
        for (JsonObject item : itemsOf(state, orderId)) {
            items.add(orderItem(state, item, order));
            if ("CANCELLED".equals(Json.string(item, "status", "")) || "RETURN".equals(Json.string(item, "status", ""))) {
                JsonObject req = request(state, item);
                if (req != null && Json.integer(req, "status", 0) == APPROVED) cancelled = (cancelled == null ? 0 : cancelled) + refundOf(item);
            }
        }
        JsonObject delivery = order.has("delivery") && order.get("delivery").isJsonObject() ? order.getAsJsonObject("delivery") : new JsonObject();
        String payMethod = Json.string(order, "payMethod", "");
        boolean paid = order.has("paidDate") && !order.get("paidDate").isJsonNull();
        JsonObject gift = order.has("gift") && order.get("gift").isJsonObject() ? order.getAsJsonObject("gift") : null;
        return Json.ok(Json.obj(
                "orderType", Json.integer(order, "orderType", 0),
                "itemList", items,
                "gift", gift == null ? null : Json.obj("recipient", Json.string(gift, "recipient", ""),
                        "message", Json.string(gift, "message", ""), "status", paid ? 2 : 1, "expireDate", "", "url", null),
                "shipping", Json.obj(
                        "recipient", Json.string(delivery, "recipient", ""),
                        "cellPhone", Json.string(delivery, "cellPhone", ""),
                        "addressLine1", Json.string(delivery, "addressLine1", ""),
                        "addressLine2", Json.string(delivery, "addressLine2", ""),
                        "postCode", Json.string(delivery, "postCode", "0"),
                        "zoneCode", Json.string(delivery, "zoneCode", "0"),
                        "message", Json.string(delivery, "message", "")),
                "payment", Json.obj(
                        "amount", Json.integer(order, "totalPaidPrice", 0),
                        "method", payMethodIndex(payMethod),
                        "payInform", "",
                        "orderDate", Json.string(order, "orderDate", ""),
                        "paidDate", paid ? Json.string(order, "paidDate", "") : "",
                        "depositDate", "",
                        "status", paid ? "PAID" : "READY"),
                "price", Json.obj(
                        "totalItemPrice", Json.integer(order, "totalPrice", 0),
                        "totalDeliveryPrice", Json.integer(order, "totalExtraFee", 0),
                        "totalUsedCouponPrice", Json.integer(order, "totalCouponPrice", 0),
                        "totalUsedPoint", Json.integer(order, "totalPoint", 0),
                        "totalPaidPrice", Json.integer(order, "totalPaidPrice", 0),
                        "totalCancelAmount", cancelled)));
    }

    static JsonObject memberItem(State state, JsonObject member, int orderItemId) {
        JsonObject item = state.find("orderItems", "orderItemId", orderItemId);
        return item != null && Json.integer(item, "memberId", 0) == memberId(member) ? item : null;
    }

    static JsonObject orderOf(State state, JsonObject item) {
        return state.find("orders", "orderId", Json.integer(item, "orderId", 0));
    }

    /** OrderShippingDelay: why and until when the seller delays an item. */
    static JsonObject orderDelay(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject item = memberItem(state, member, r.intParam("orderItemId", -1));
        JsonObject delay = item != null && item.has("delay") && item.get("delay").isJsonObject() ? item.getAsJsonObject("delay") : null;
        if (delay == null || Json.integer(delay, "id", 0) != r.intParam("delayId", -1)) {
            return Json.status(107080000, "지연 내역이 없습니다.");
        }
        return Json.ok(Json.obj(
                "store", storeInfo(state, Json.integer(item, "storeId", 0)),
                "orderItem", orderItem(state, item, orderOf(state, item)),
                "delayInform", Json.obj("type", Json.string(delay, "type", ""),
                        "limitDelayDate", Json.string(delay, "limitDelayDate", ""), "reason", Json.string(delay, "reason", ""))));
    }

    /**
     * 구매확정: an item delivered (and not being returned or exchanged) is confirmed; the member
     * earns 1% of what was paid for it as points.
     */
    static JsonObject confirmPurchase(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject item = memberItem(state, member, r.intParam("orderItemId", -1));
        if (item == null) return Json.status(107120000, "주문 상품을 찾을 수 없습니다.");
        String status = Json.string(item, "status", "");
        if ("PURCHASE_CONFIRMED".equals(status)) return Json.status(107120100, "이미 구매확정된 상품입니다.");
        if (!"DELIVERY_COMPLETED".equals(status)) return Json.status(107120010, "배송이 완료된 상품만 구매확정할 수 있습니다.");
        item.addProperty("status", "PURCHASE_CONFIRMED");
        item.addProperty("purchaseConfirmDate", LocalDate.now().toString());
        earnPoint(member, refundOf(item) / 100);
        return Json.status(1, "success");
    }

    // ---- cancel

    static JsonArray reasons(String[] texts) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < texts.length; i++) out.add(Json.obj("id", i + 1, "text", texts[i]));
        return out;
    }

    static boolean cancellable(String status) {
        return "PAYMENT_WAITING".equals(status) || "PAID".equals(status) || "PREPARING".equals(status) || "DELAYED".equals(status);
    }

    static JsonObject refundBankOf(State state, JsonObject bank) {
        if (bank == null) return null;
        JsonObject b = state.find("banks", "id", Json.integer(bank, "bankId", 0));
        return Json.obj("bankId", Json.integer(bank, "bankId", 0), "name", Json.string(b, "name", ""),
                "bankNumber", Json.string(bank, "bankNumber", ""), "bankHolder", Json.string(bank, "bankHolder", ""),
                "bankList", banks(state));
    }

    /** OrderCancelInfo: an item that can still be cancelled, the reasons and the refund to expect. */
    static JsonObject cancelInfo(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject item = memberItem(state, member, r.intParam("orderItemId", -1));
        if (item == null || !cancellable(Json.string(item, "status", ""))) return Json.status(107060000, "취소할 수 없는 상품입니다.");
        JsonObject order = orderOf(state, item);
        int refund = "PAYMENT_WAITING".equals(Json.string(item, "status", "")) ? 0 : refundOf(item);
        JsonArray items = new JsonArray();
        items.add(orderItem(state, item, order));
        return Json.ok(Json.obj(
                "orderItemList", items,
                "type", reasons(CANCEL_REASONS),
                "payMethod", payMethodIndex(Json.string(order, "payMethod", "")),
                "status", code(item),
                "refundExpectAmount", refund,
                "refundActualAmount", refund,
                "returnPoint", Json.integer(item, "usedPoint", 0),
                "bankList", banks(state),
                "refundBank", member.has("refundBank") ? refundBankOf(state, member.getAsJsonObject("refundBank")) : null));
    }

    /** Gives back what a cancelled (or returned) item held: stock, its coupon and its points. */
    static void release(State state, JsonObject member, JsonObject item) {
        addStock(state, Json.integer(item, "productId", 0), Json.integer(item, "optionId", 0), Json.integer(item, "quantity", 0));
        JsonObject mc = state.find("memberCoupons", "id", Json.integer(item, "memberCouponId", 0));
        if (mc != null) mc.add("useDate", null);
        spendPoint(member, -Json.integer(item, "usedPoint", 0));
    }

    static JsonObject newRequest(State state, JsonObject member, JsonObject item, String kind, Request r, String[] reasonTexts, int typeId) {
        String typeText = typeId >= 1 && typeId <= reasonTexts.length ? reasonTexts[typeId - 1] : "";
        JsonObject req = Json.obj(
                "id", state.nextId("orderRequests", "id"),
                "kind", kind,
                "orderItemId", Json.integer(item, "orderItemId", 0),
                "memberId", memberId(member),
                "typeId", typeId,
                "typeText", typeText,
                "reason", orEmpty(r.param("reason")),
                "date", now(),
                "status", REQUESTED,
                "prevStatus", Json.string(item, "status", ""));
        if (r.intParam("bankId", 0) > 0) {
            req.add("bank", Json.obj("bankId", r.intParam("bankId", 0), "bankNumber", orEmpty(r.param("bankNumber")),
                    "bankHolder", orEmpty(r.param("bankHolder"))));
        }
        state.list("orderRequests").add(req);
        item.addProperty("requestId", Json.integer(req, "id", 0));
        return req;
    }

    /** CancelResultInfo of a cancel request. */
    static JsonObject cancelResultInfo(State state, JsonObject req, JsonObject item, int resultType) {
        JsonObject order = orderOf(state, item);
        boolean done = Json.integer(req, "status", 0) == APPROVED;
        boolean unpaid = !(order.has("paidDate") && !order.get("paidDate").isJsonNull());
        int refund = unpaid ? 0 : refundOf(item);
        return Json.obj(
                "cancelResultType", resultType,
                "orderCancelStatus", Json.integer(req, "status", 0),
                "cancelId", Json.integer(req, "id", 0),
                "cancelInform", Json.obj("type", Json.string(req, "typeText", ""), "reason", Json.string(req, "reason", ""),
                        "date", Json.string(req, "date", ""), "completeDate", Json.string(req, "completeDate", null)),
                "refundInform", Json.obj("payMethod", payMethodIndex(Json.string(order, "payMethod", "")),
                        "payMethodDetail", new JsonArray(), "paidAmount", refund, "returnDeliveryFee", 0,
                        "refundExpectAmount", refund, "extraFee", 0, "date", done ? Json.string(req, "completeDate", "") : null,
                        "refundActualAmount", done ? String.valueOf(refund) : "", "reason", Json.string(req, "reason", ""),
                        "rejectDate", null, "rejectReason", null, "refundAmount", refund, "responsibility", 0),
                "rejectInform", null,
                "limitDate", "",
                "store", storeInfo(state, Json.integer(item, "storeId", 0)),
                "orderItem", orderItem(state, item, order),
                "isSellerCancel", 0);
    }

    /**
     * Cancels an item: one not yet paid is cancelled at once (result type 0), a paid one not yet
     * prepared too (type 1, refunded); one the seller is preparing becomes a request the seller
     * answers (type 2). A cancelled item gives back its stock, coupon and points.
     */
    static JsonObject submitCancel(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject item = memberItem(state, member, r.intParam("orderItemId", -1));
        if (item == null) return Json.status(107070000, "주문 상품을 찾을 수 없습니다.");
        String status = Json.string(item, "status", "");
        if (!cancellable(status)) return Json.status(107070100, "취소할 수 없는 상태입니다.");
        // The cancel screen sends the reason's position in the list it was given (from 0).
        int position = r.intParam("type", -1);
        if (position < 0 || position >= CANCEL_REASONS.length) {
            return Json.status(107070001, "취소 사유를 선택해주세요.");
        }
        JsonObject order = orderOf(state, item);
        if ("vbank".equals(Json.string(order, "payMethod", "")) && !"PAYMENT_WAITING".equals(status) && r.intParam("bankId", 0) <= 0) {
            return Json.status(107070002, "환불 계좌를 입력해주세요.");
        }
        JsonObject req = newRequest(state, member, item, "CANCEL", r, CANCEL_REASONS, position + 1);
        int resultType;
        if ("PAYMENT_WAITING".equals(status) || "PAID".equals(status)) {
            resultType = "PAYMENT_WAITING".equals(status) ? 0 : 1;
            req.addProperty("status", APPROVED);
            req.addProperty("completeDate", now());
            item.addProperty("status", "CANCELLED");
            release(state, member, item);
        } else {
            resultType = 2;
            item.addProperty("status", "CANCELLED");
        }
        JsonObject answer = Json.ok(cancelResultInfo(state, req, item, resultType));
        return answer;
    }

    static JsonObject memberRequest(State state, JsonObject member, int id, String kind) {
        JsonObject req = state.find("orderRequests", "id", id);
        return req != null && Json.integer(req, "memberId", 0) == memberId(member) && kind.equals(Json.string(req, "kind", "")) ? req : null;
    }

    static JsonObject cancelResult(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject req = memberRequest(state, member, r.intParam("cancelId", -1), "CANCEL");
        JsonObject item = req == null ? null : memberItem(state, member, Json.integer(req, "orderItemId", 0));
        if (item == null) return Json.status(107110000, "취소 내역이 없습니다.");
        return Json.ok(cancelResultInfo(state, req, item, Json.integer(req, "status", 0) == APPROVED ? 1 : 2));
    }

    /**
     * Withdraws a request the seller has not answered: the item goes back to the state it had.
     * WithdrawResponse carries that state.
     */
    static JsonObject withdraw(Request r, State state, String kind, String idField) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject req = memberRequest(state, member, r.intParam(idField, -1), kind);
        JsonObject item = req == null ? null : memberItem(state, member, Json.integer(req, "orderItemId", 0));
        if (item == null || Json.integer(item, "orderItemId", 0) != r.intParam("orderItemId", Json.integer(item, "orderItemId", 0))) {
            return Json.status(107130000, "신청 내역이 없습니다.");
        }
        if (Json.integer(req, "status", 0) != REQUESTED) return Json.status(107130100, "이미 처리된 신청은 철회할 수 없습니다.");
        state.list("orderRequests").remove(req);
        item.addProperty("status", Json.string(req, "prevStatus", "DELIVERY_COMPLETED"));
        item.remove("requestId");
        JsonObject delay = item.has("delay") && item.get("delay").isJsonObject() ? item.getAsJsonObject("delay") : null;
        return Json.ok(Json.obj("orderItemStatus", code(item),
                "orderDelay", delay == null ? null : Json.obj("id", Json.integer(delay, "id", 0), "isLimitDateBefore", 0)));
    }

    /** RefundBank kept on a request (or the member's account), with the banks to choose from. */
    static JsonObject refundBank(Request r, State state, String idField) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject req = state.find("orderRequests", "id", r.intParam(idField, -1));
        if (req == null || Json.integer(req, "memberId", 0) != memberId(member)) return Json.status(107140000, "신청 내역이 없습니다.");
        JsonObject bank = req.has("bank") ? req.getAsJsonObject("bank")
                : member.has("refundBank") ? member.getAsJsonObject("refundBank") : Json.obj("bankId", 0);
        return Json.ok(refundBankOf(state, bank));
    }

    static JsonObject updateRefundBank(Request r, State state, String idField) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject req = state.find("orderRequests", "id", r.intParam(idField, -1));
        if (req == null || Json.integer(req, "memberId", 0) != memberId(member)) return Json.status(107140000, "신청 내역이 없습니다.");
        if (state.find("banks", "id", r.intParam("bankId", -1)) == null || isBlank(r.param("bankNumber")) || isBlank(r.param("bankHolder"))) {
            return Json.status(107140100, "환불 계좌를 확인해주세요.");
        }
        JsonObject bank = Json.obj("bankId", r.intParam("bankId", 0), "bankNumber", r.param("bankNumber"), "bankHolder", r.param("bankHolder"));
        req.add("bank", bank);
        member.add("refundBank", bank.deepCopy());
        return Json.status(1, "success");
    }

    // ---- return and exchange

    /** RequestInfo: a delivered item that may be returned or exchanged, with the reasons. */
    static JsonObject requestInfo(Request r, State state, String kind) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject item = memberItem(state, member, r.intParam("orderItemId", -1));
        if (item == null || !"DELIVERY_COMPLETED".equals(Json.string(item, "status", ""))) {
            return Json.status(107100000, "RETURN".equals(kind) ? "반품할 수 없는 상품입니다." : "교환할 수 없는 상품입니다.");
        }
        JsonObject order = orderOf(state, item);
        return Json.ok(Json.obj(
                "orderItem", orderItem(state, item, order),
                "typeFromUser", reasons("RETURN".equals(kind) ? RETURN_REASONS : EXCHANGE_REASONS),
                "typeFromSeller", reasons(SELLER_REASONS),
                "payMethod", payMethodIndex(Json.string(order, "payMethod", "")),
                "bankList", banks(state),
                "refundBank", member.has("refundBank") ? refundBankOf(state, member.getAsJsonObject("refundBank")) : null));
    }

    static JsonObject requestResultData(State state, JsonObject req, JsonObject item) {
        String kind = Json.string(req, "kind", "");
        JsonArray images = new JsonArray();
        if (req.has("images")) for (JsonElement id : req.getAsJsonArray("images")) images.add("/view/upload/" + id.getAsInt());
        int refund = refundOf(item);
        boolean done = Json.integer(req, "status", 0) == APPROVED;
        JsonObject reason = Json.obj("type", Json.string(req, "typeText", ""), "reason", Json.string(req, "reason", ""),
                "date", Json.string(req, "date", ""), "completeDate", Json.string(req, "completeDate", null),
                "responsibility", 0, "imgUrlList", images);
        return Json.obj(
                "RETURN".equals(kind) ? "orderReturnStatus" : "orderExchangeStatus", Json.integer(req, "status", 0),
                "RETURN".equals(kind) ? "returnId" : "exchangeId", Json.integer(req, "id", 0),
                "store", storeInfo(state, Json.integer(item, "storeId", 0)),
                "product", orderItem(state, item, orderOf(state, item)),
                "RETURN".equals(kind) ? "returnInform" : "exchangeInform", reason,
                "refundInform", "RETURN".equals(kind) ? Json.obj("payMethod", payMethodIndex(Json.string(orderOf(state, item), "payMethod", "")),
                        "payMethodDetail", new JsonArray(), "paidAmount", refund, "returnDeliveryFee", 0,
                        "refundExpectAmount", refund, "extraFee", 0, "date", done ? Json.string(req, "completeDate", "") : null,
                        "refundActualAmount", done ? String.valueOf(refund) : "", "reason", Json.string(req, "reason", ""),
                        "rejectDate", null, "rejectReason", null, "refundAmount", refund, "responsibility", 0) : null,
                "rejectInform", null,
                "confirmInform", null);
    }

    /**
     * Files a return (or exchange) request for a delivered item, with up to three photos; the item
     * waits for the seller's answer (state RETURN / EXCHANGE, request status 0).
     */
    static JsonObject submitRequest(Request r, State state, String kind) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject item = memberItem(state, member, r.intParam("orderItemId", -1));
        if (item == null || !"DELIVERY_COMPLETED".equals(Json.string(item, "status", ""))) {
            return Json.status(107100100, "신청할 수 없는 상품입니다.");
        }
        String[] texts = "RETURN".equals(kind) ? RETURN_REASONS : EXCHANGE_REASONS;
        if (r.intParam("type", 0) < 1 || r.intParam("type", 0) > texts.length) return Json.status(107100200, "사유를 선택해주세요.");
        if (isBlank(r.param("reason"))) return Json.status(107100300, "자세한 사유를 입력해주세요.");
        JsonObject req = newRequest(state, member, item, kind, r, texts, r.intParam("type", 0));
        JsonArray images = new JsonArray();
        for (Map.Entry<String, Request.Upload> file : r.files.entrySet()) {
            int id = state.nextId("uploads", "id");
            state.list("uploads").add(Json.obj("id", id, "contentType", file.getValue().contentType,
                    "data", Base64.getEncoder().encodeToString(file.getValue().bytes)));
            images.add(id);
        }
        req.add("images", images);
        item.addProperty("status", kind);
        return Json.ok(requestResultData(state, req, item));
    }

    static JsonObject requestResult(Request r, State state, String kind, String idField) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject req = memberRequest(state, member, r.intParam(idField, -1), kind);
        JsonObject item = req == null ? null : memberItem(state, member, Json.integer(req, "orderItemId", 0));
        if (item == null) return Json.status(107100000, "신청 내역이 없습니다.");
        return Json.ok(requestResultData(state, req, item));
    }

    static Reply upload(Request r, State state) {
        JsonObject file = state.find("uploads", "id", r.pathInt("id"));
        if (file == null) return Reply.error(404, "NOT_FOUND", "no file");
        return new Reply(200, Json.string(file, "contentType", "image/jpeg"),
                new String(Base64.getDecoder().decode(Json.string(file, "data", "")), StandardCharsets.ISO_8859_1));
    }

    // ---- delivery

    static boolean addressChangeable(String status) {
        return "PAYMENT_WAITING".equals(status) || "PAID".equals(status) || "PREPARING".equals(status) || "DELAYED".equals(status);
    }

    /** RecipientInfo: where a placed order goes. */
    static JsonObject deliveryInfo(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject item = memberItem(state, member, r.intParam("orderItemId", -1));
        if (item == null) return Json.status(107270000, "주문 상품을 찾을 수 없습니다.");
        JsonObject order = orderOf(state, item);
        JsonObject d = order.has("delivery") && order.get("delivery").isJsonObject() ? order.getAsJsonObject("delivery") : new JsonObject();
        return Json.ok(Json.obj(
                "hasNewDeliveryInform", order.has("deliveryChanged") ? 1 : 0,
                "recipient", Json.string(d, "recipient", ""),
                "cellPhone", Json.string(d, "cellPhone", ""),
                "addressLine1", Json.string(d, "addressLine1", ""),
                "addressLine2", Json.string(d, "addressLine2", ""),
                "message", Json.string(d, "message", "")));
    }

    /**
     * Changes where an order goes, while none of its items has left the seller; an address in a
     * zone with an extra fee other than the one paid for is refused.
     */
    static JsonObject updateDelivery(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject item = memberItem(state, member, r.intParam("orderItemId", -1));
        if (item == null) return Json.status(107280000, "주문 상품을 찾을 수 없습니다.");
        JsonObject order = orderOf(state, item);
        for (JsonObject other : itemsOf(state, Json.integer(order, "orderId", 0))) {
            if (!addressChangeable(Json.string(other, "status", "")) && !"CANCELLED".equals(Json.string(other, "status", ""))) {
                return Json.status(107280100, "이미 배송이 시작되어 배송지를 바꿀 수 없습니다.");
            }
        }
        if (isBlank(r.param("recipient")) || isBlank(r.param("cellPhone")) || isBlank(r.param("addressLine1"))) {
            return Json.status(107280200, "배송지 정보를 입력해주세요.");
        }
        String zone = orDefault(r.param("postCode"), "0");
        JsonObject d = order.has("delivery") && order.get("delivery").isJsonObject() ? order.getAsJsonObject("delivery") : new JsonObject();
        if (zoneFee(state, zone) != zoneFee(state, Json.string(d, "zoneCode", "0")) && !"0".equals(zone)) {
            return Json.status(107280200, "추가 배송비가 다른 지역으로는 바꿀 수 없습니다.");
        }
        d.addProperty("recipient", r.param("recipient"));
        d.addProperty("cellPhone", r.param("cellPhone"));
        d.addProperty("addressLine1", r.param("addressLine1"));
        d.addProperty("addressLine2", orEmpty(r.param("addressLine2")));
        if (!"0".equals(zone)) {
            d.addProperty("zoneCode", zone);
            d.addProperty("postCode", zone);
        }
        d.addProperty("message", orEmpty(r.param("message")));
        order.add("delivery", d);
        order.addProperty("deliveryChanged", true);
        return Json.status(1, "success");
    }

    /** DeliveryTracking: the steps of an item's parcel once it has been sent. */
    static JsonObject tracking(Request r, State state) {
        JsonObject member = r.member();
        if (member == null) return notSignedIn();
        JsonObject item = memberItem(state, member, r.intParam("orderItemId", -1));
        int deliveryId = r.intParam("deliveryId", -1);
        JsonObject delivery = state.find("deliveries", "deliveryId", deliveryId);
        JsonObject req = item == null ? null : request(state, item);
        boolean owns = item != null && (Json.integer(item, "deliveryId", 0) == deliveryId
                || (req != null && Json.integer(req, "deliveryId", 0) == deliveryId));
        if (delivery == null || !owns) return Json.status(107290000, "배송 정보가 없습니다.");
        JsonArray steps = delivery.has("steps") ? delivery.getAsJsonArray("steps") : new JsonArray();
        JsonObject last = steps.size() == 0 ? null : steps.get(steps.size() - 1).getAsJsonObject();
        return Json.ok(Json.obj("type", Json.integer(delivery, "type", 0), "post", Json.obj(
                "lastStatus", last == null ? null : Json.string(last, "status", ""),
                "postMan", Json.string(delivery, "postMan", null),
                "deliveryNumber", Json.string(delivery, "number", ""),
                "deliveryEnterprise", Json.string(delivery, "enterprise", ""),
                "address", Json.string(delivery, "address", ""),
                "details", steps)));
    }
}
