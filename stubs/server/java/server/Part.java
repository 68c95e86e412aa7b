// Part of the stand-in for the shop's server: one part of the app's endpoints with its seed data.
package server;

/**
 * One part of the app's endpoints. A part names its seed file (stubs/server/data/seed-NAME.json,
 * loaded into the shared {@link State}) and registers its routes. Parts are listed in
 * {@link server.routes.Routes}.
 */
public interface Part {

    /** The seed file's name part: "start" reads seed-start.json. Null for a part without one. */
    String seed();

    void register(Router router, State state);
}
