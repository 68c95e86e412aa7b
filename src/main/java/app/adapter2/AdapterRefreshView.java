/*
 * Narrows AdapterNotifier by name only, redeclaring its one callback without adding members.
 */
package app.adapter2;

public interface AdapterRefreshView extends AdapterNotifier {
    @Override
    void notifyAdapter();
}
