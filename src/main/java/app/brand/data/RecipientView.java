/*
 * View that binds recipient data, resets recipient fields, and returns the address detail View to
 * focus.
 */
package app.brand.data;

import android.view.View;

import com.evvivan.model.Recipient;

import org.jetbrains.annotations.NotNull;

public interface RecipientView {

    void onBindRecipientData(@NotNull Recipient to);

    void onResetRecipient(boolean isCallGiftRecipient);

    @NotNull
    View focusOnAddressDetail();
}
