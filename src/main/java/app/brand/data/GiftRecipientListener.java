/*
 * Receives each edit to gift and recipient fields, one callback per field, as strings or a flag.
 */
package app.brand.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GiftRecipientListener {

    void onUpdateGiftName(@NotNull String name);

    void onUpdateGiftLetter(@NotNull String message);

    void onUpdatedDefaultAddress(boolean isSelected);

    void onUpdatedDeliveryMessage(@NotNull String message);

    void onUpdatedRecipientAddressDetail(@NotNull String detail);

    void onUpdatedRecipientName(@NotNull String name);

    /**
     * Only the phone number may arrive as null; every other text value here is non-null.
     */
    void onUpdatedRecipientNumber(@Nullable String phoneNumber);
}
