// Part of the stand-in for the shop's server: the route table.
package server;

import java.util.ArrayList;
import java.util.List;

/**
 * Method plus path template ("/api/brands/{brandId}") to a handler. A handler returns a
 * {@link Reply}, or any other value which is sent as a 200 JSON body.
 */
public final class Router {

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.segments = template.split("/");
            this.handler = handler;
        }

        boolean matches(Request r) {
            if (!method.equals(r.method)) return false;
            String[] parts = r.path.split("/");
            if (parts.length != segments.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(parts[i])) return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    r.pathParams.put(segments[i].substring(1, segments[i].length() - 1),
                            java.net.URLDecoder.decode(parts[i], java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String template, Handler handler) {
        return add("GET", template, handler);
    }

    public Router post(String template, Handler handler) {
        return add("POST", template, handler);
    }

    public Router put(String template, Handler handler) {
        return add("PUT", template, handler);
    }

    public Router patch(String template, Handler handler) {
        return add("PATCH", template, handler);
    }

    public Router delete(String template, Handler handler) {
        return add("DELETE", template, handler);
    }

    public Router add(String method, String template, Handler handler) {
        for (Route route : routes) {
            if (route.method.equals(method) && String.join("/", route.segments).equals(template)) {
                throw new IllegalStateException("route registered twice: " + method + " " + template);
            }
        }
        routes.add(new Route(method, template, handler));
        return this;
    }

    /** Answers a request: its route's reply, or 404 when no route has it. */
    public Reply dispatch(Request request) throws Exception {
        // Literal templates win over ones with placeholders ("/api/products/image-search" before
        // "/api/products/{productId}").
        Route found = null;
        for (Route route : routes) {
            request.pathParams.clear();
            if (route.matches(request)) {
                if (!String.join("/", route.segments).contains("{")) {
                    found = route;
                    break;
                }
                if (found == null) found = route;
            }
        }
        if (found == null) {
            return Reply.error(404, "NOT_FOUND", "no route for " + request.method + " " + request.path);
        }
        request.pathParams.clear();
        found.matches(request);
        Object result = found.handler.handle(request);
        if (result instanceof Reply) return (Reply) result;
        if (result == null) return Reply.empty(200);
        return Reply.json(200, result);
    }
}
