/*
 * Restates the single adapter notification callback for review views without changing it.
 */
package app.review.view;

import app.adapter2.AdapterNotifier;

public interface ReviewAdapterView extends AdapterNotifier {
   @Override
   void notifyAdapter();
}
