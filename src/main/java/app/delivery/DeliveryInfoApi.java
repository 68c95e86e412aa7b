/*
 * Contract for loading an order's delivery information: fetchDeliveryInfo is a Kotlin suspending
 * call that may throw NetworkEventException, and convertUiState maps response records into one
 * Deliveries value.
 */
package app.delivery;

import app.model.delivery.Deliveries;

import com.evvivan.domain.NetworkEventException;
import com.evvivan.http.res.ResDeliveryInformation;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeliveryInfoApi {
  @NotNull
  Deliveries convertUiState(@NotNull List<ResDeliveryInformation> deliveryInformation);
  @Nullable
  Object fetchDeliveryInfo(int orderId, @NotNull Continuation<? super Deliveries> continuation) throws NetworkEventException;
}
