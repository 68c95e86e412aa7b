// Part of the stand-in for the shop's server: the registry of its parts.
package server.routes;

import java.util.List;
import server.Part;

/**
 * Every part of the stand-in server. A part adds its routes class (server.routes.XxxRoutes
 * implementing server.Part) and its seed file (stubs/server/data/seed-xxx.json), then one line
 * here.
 */
public final class Routes {
    private Routes() {}

    public static List<Part> all() {
        return List.of(
                new StartRoutes(),
                new HomeRoutes(),
                new CatalogRoutes(),
                new MemberRoutes(),
                new MyPageRoutes(),
                new OrderRoutes(),
                new ProductRoutes(),
                new ReviewRoutes(),
                new SearchRoutes()
        );
    }
}
