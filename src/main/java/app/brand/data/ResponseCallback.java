package app.brand.data;

import org.jetbrains.annotations.NotNull;

public interface ResponseCallback {

    /**
     * Both payloads are untyped Object and non-null; implementations must cast them.
     */
    void onResponseSuccess(@NotNull Object response);

    void onResponseError(@NotNull Object error);
}
