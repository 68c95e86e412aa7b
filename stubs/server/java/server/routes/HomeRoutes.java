// Part of the stand-in for the shop's server: the home tab (its tabs, the main page and the sub
// pages with their widgets).
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.Json;
import server.Part;
import server.Reply;
import server.Request;
import server.Router;
import server.State;

/**
 * Seed: seed-home.json (homeTabs, homePages, homeWidgets). Widgets name their products
 * (productIds) or brands (storeIds) from the shared "products" and "stores" collections; other
 * widget kinds carry their items as they are. The event page reads events (seed-search.json), whose
 * productIds name products.
 */
public final class HomeRoutes implements Part {

    static final int PRODUCT = 0;
    static final int BRAND = 1;
    static final int RANKING = 5;

    @Override
    public String seed() {
        return "home";
    }

    @Override
    public void register(Router router, State state) {
        router.get("/api/home-tabs", r -> homeTabs(state));
        router.post("/api/home/list/main/android/v1", r -> homePage(r, state, mainPageId(state)));
        router.post("/api/home/list/sub/android/v1", r -> homePage(r, state, r.intParam("homeId", -1)));
        router.post("/view/widget/detail/image/android/v1", r -> detailImagePage(r, state));
        router.get("/app/event/{id}", r -> eventPage(r, state));
    }

    /** HomeTabsFindAllResponseBodyDto: the tabs in their order ("no"). */
    static JsonObject homeTabs(State state) {
        JsonArray tabs = new JsonArray();
        for (JsonObject t : Json.sortedBy(Json.objects(state.list("homeTabs")), "no")) {
            tabs.add(Json.obj(
                    "id", Json.integer(t, "id", 0),
                    "linkType", Json.string(t, "linkType", ""),
                    "linkId", Json.integer(t, "linkId", 0),
                    "no", Json.integer(t, "no", 0),
                    "title", Json.string(t, "title", "")));
        }
        return Json.obj("homeTabs", tabs);
    }

    static int mainPageId(State state) {
        for (JsonObject page : Json.objects(state.list("homePages"))) {
            if (page.has("main") && page.get("main").getAsBoolean()) return Json.integer(page, "id", -1);
        }
        return -1;
    }

    /**
     * HomeResponse: the member's cart count, the page's menus and its widgets with their items
     * (likeFlag per member). An unknown page gives status 0.
     */
    static Object homePage(Request r, State state, int pageId) {
        JsonObject page = state.find("homePages", "id", pageId);
        if (page == null) return Json.status(0, "no home page " + pageId);
        JsonObject member = r.member();
        int memberId = member == null ? 0 : Json.integer(member, "id", 0);
        int cartCount = member == null ? 0
                : Json.filter(state.list("cartLines"), c -> Json.integer(c, "memberId", 0) == memberId).size();
        JsonArray widgets = new JsonArray();
        for (JsonElement id : page.has("widgetIds") ? page.getAsJsonArray("widgetIds") : new JsonArray()) {
            JsonObject w = state.find("homeWidgets", "id", id.getAsInt());
            if (w != null) widgets.add(widget(w, member, state));
        }
        return Json.ok(Json.obj(
                "cartCount", cartCount,
                "title", Json.string(page, "title", null),
                "homeMenuList", page.has("homeMenuList") ? page.get("homeMenuList") : new JsonArray(),
                "widgetList", widgets));
    }

    /** A Widget with its itemList (SectionItem keys) built from the products or brands it names. */
    static JsonObject widget(JsonObject w, JsonObject member, State state) {
        JsonObject out = w.deepCopy();
        out.remove("productIds");
        out.remove("storeIds");
        JsonArray items = new JsonArray();
        int type = Json.integer(w, "widgetType", -1);
        if (type == PRODUCT && w.has("productIds")) {
            for (JsonElement id : w.getAsJsonArray("productIds")) {
                JsonObject p = state.find("products", "id", id.getAsInt());
                if (p == null) continue;
                JsonObject item = StartRoutes.product(p, member);
                JsonObject store = state.find("stores", "storeId", Json.integer(p, "storeId", 0));
                item.addProperty("storeName", store == null ? "" : Json.string(store, "storeName", ""));
                JsonObject category = state.find("categories", "id", Json.integer(p, "categoryId", 0));
                item.addProperty("categoryName", category == null ? "" : Json.string(category, "name", ""));
                items.add(item);
            }
        } else if (type == BRAND && w.has("storeIds")) {
            for (JsonElement id : w.getAsJsonArray("storeIds")) {
                JsonObject s = state.find("stores", "storeId", id.getAsInt());
                if (s == null) continue;
                items.add(Json.obj(
                        "id", Json.integer(s, "storeId", 0),
                        "title", Json.string(s, "storeName", ""),
                        "contents", Json.string(s, "intro", ""),
                        "imgUrl", Json.string(s, "imgUrl", ""),
                        "width", 600, "height", 600));
            }
        } else if (type == RANKING && w.has("rankingPeriods")) {
            items = CatalogRoutes.rankingGroups(w, member, state);
        } else if (w.has("itemList")) {
            items = w.getAsJsonArray("itemList").deepCopy();
        }
        out.add("itemList", items);
        return out;
    }

    /** The status by which the page tells the app it has nothing to show (HomeDetailActivity folds the view away). */
    static final int NO_DETAIL_IMAGE = 203000000;

    /**
     * The widget's detail page above its "see all" list (posted widgetId): its title, subtitle and
     * top image; a script tells the app's ImageWebBridge the image's size, or, for a widget without
     * a top image, reports NO_DETAIL_IMAGE to its ServerStatusBridge.
     */
    static Reply detailImagePage(Request r, State state) {
        JsonObject w = state.find("homeWidgets", "id", r.intParam("widgetId", -1));
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Widget</title></head><body>");
        page.append("<h1 id=\"title\">").append(OrderRoutes.html(Json.string(w, "mainTitle", ""))).append("</h1>")
                .append("<p id=\"subTitle\">").append(OrderRoutes.html(Json.string(w, "subTitle", ""))).append("</p>");
        JsonObject image = w != null && w.has("topImage") && w.get("topImage").isJsonObject() ? w.getAsJsonObject("topImage") : null;
        if (image != null) {
            page.append("<img src=\"").append(OrderRoutes.html(Json.string(image, "url", ""))).append("\" width=\"")
                    .append(Json.integer(image, "width", 0)).append("\" height=\"").append(Json.integer(image, "height", 0)).append("\">")
                    .append("<script>ImageWebBridge.sendImageInfo(").append(Json.integer(image, "width", 0)).append(", ")
                    .append(Json.integer(image, "height", 0)).append(");</script>");
        } else {
            page.append("<script>ServerStatusBridge.receiveFailStatus(").append(NO_DETAIL_IMAGE).append(", ")
                    .append(OrderRoutes.js("no detail image")).append(");</script>");
        }
        return Reply.html(page.append("</body></html>").toString());
    }

    /**
     * The event's web page (EventDetailActivity, interface WebBridge = ProductBridge): title, image, text,
     * links to its products (productIds; the app opens them) and eventInfo with title, text and image for
     * sharing; an unknown event gives eventInfo's fourth argument, the error on which the screen closes.
     */
    static Reply eventPage(Request r, State state) {
        JsonObject e = state.find("events", "eventId", r.intParam("id", -1));
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Event</title></head><body>");
        if (e == null) {
            return Reply.html(page.append("<script>WebBridge.eventInfo('', '', '', ").append(OrderRoutes.js("No such event."))
                    .append(");</script></body></html>").toString());
        }
        String title = Json.string(e, "mainTitle", "");
        String contents = Json.string(e, "contents", "");
        String image = Json.string(e, "imgUrl", "");
        page.append("<h1>").append(OrderRoutes.html(title)).append("</h1>");
        if (!image.isEmpty()) page.append("<img src=\"").append(OrderRoutes.html(image)).append("\">");
        page.append("<p>").append(OrderRoutes.html(contents)).append("</p>");
        for (JsonElement id : e.has("productIds") ? e.getAsJsonArray("productIds") : new JsonArray()) {
            JsonObject p = state.find("products", "id", id.getAsInt());
            if (p != null) page.append("<a href=\"/product/").append(id.getAsInt()).append("\">").append(OrderRoutes.html(Json.string(p, "name", ""))).append("</a>");
        }
        page.append("<script>WebBridge.eventInfo(").append(OrderRoutes.js(title)).append(", ").append(OrderRoutes.js(contents))
                .append(", ").append(OrderRoutes.js(image)).append(", null);</script>");
        return Reply.html(page.append("</body></html>").toString());
    }
}
