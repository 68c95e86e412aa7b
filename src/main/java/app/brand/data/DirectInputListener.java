/*
 * Receives a chosen request string and turns direct input mode on or off.
 */
package app.brand.data;

import org.jetbrains.annotations.NotNull;

public interface DirectInputListener {

    void onSelectedRequest(@NotNull String request);

    void setDirectInputMode(boolean checked);
}
