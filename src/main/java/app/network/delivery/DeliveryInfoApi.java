/*
 * Declares one suspend-style call that fetches delivery information for an order id, wrapped in a
 * Retrofit Response.
 */
package app.network.delivery;

import com.evvivan.http.res.ResDeliveryInformations;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface DeliveryInfoApi {

    @Nullable
    Object fetchDeliveryInfo(int orderId,
                             @NotNull Continuation<? super Response<ResDeliveryInformations>> $completion);
}
