/*
 * Adds to the adapter callback a per-position review-completed hook and a purchase hook that takes
 * a non-null OrderItem.
 */
package app.adapter2;

import com.evvivan.model.OrderItem;

import org.jetbrains.annotations.NotNull;

public interface OrderItemView extends AdapterNotifier {
    @Override
    void notifyAdapter();

    void onCompletedReview(int position);

    void onDecidedPurchase(@NotNull OrderItem orderItem);
}
