package app.brand.data;

import org.jetbrains.annotations.NotNull;

public interface ResponseCallback {

    /**
     * Both payloads are untyped Object and non-null; implementations must cast them.
     */
    void onResponseSuccess(@NotNull Object response);

    void onResponseError(@NotNull Object error);

    /** The request adapters report here; the success type code is not passed on. */
    default void onSuccess(Object response, int type) {
        onResponseSuccess(response);
    }

    default void onError(Object error) {
        onResponseError(error);
    }
}
