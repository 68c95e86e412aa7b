/*
 * Narrows AdapterNotifier by name only, redeclaring its one callback without adding members.
 */
package app.adapter2;

public interface RefreshView extends AdapterNotifier  {
    @Override
    void notifyAdapter();
}
