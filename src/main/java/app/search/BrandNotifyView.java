/*
 * Re-declares AdapterNotifier's notifyAdapter so a brand view can expose it under this type.
 */
package app.search;

import app.adapter2.AdapterNotifier;

public interface BrandNotifyView extends AdapterNotifier {
    @Override
    void notifyAdapter();
}
