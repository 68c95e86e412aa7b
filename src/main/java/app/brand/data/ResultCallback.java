/*
 * Reports success with a code and message, or failure with an error message.
 */
package app.brand.data;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {

    void onSuccess(int code, @NotNull String message);

    void onFailed(@NotNull String errorMessage);
}
