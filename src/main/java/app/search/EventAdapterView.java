/*
 * Event list view contract that re-declares notifyAdapter from AdapterNotifier.
 */
package app.search;

import app.adapter2.AdapterNotifier;

public interface EventAdapterView extends AdapterNotifier {
    @Override
    void notifyAdapter();
}
