/*
 * Receives shipping detail data through setData. Order status updates carry the order id, an int
 * status, a required RequestInform and an OrderDelay that may be null.
 */
package app.adapter2;

import com.evvivan.model.OrderDelay;
import com.evvivan.model.OrderShippingDetail;
import com.evvivan.model.RequestInform;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderShippingView {

    void onUpdateOrderStatus(long orderId, int status, @NotNull RequestInform requestInform, @Nullable OrderDelay orderDelay);

    void setData(@NotNull OrderShippingDetail.Data data);
}
