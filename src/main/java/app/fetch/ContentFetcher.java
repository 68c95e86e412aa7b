package app.fetch;

import app.entity.HomeEntity;
import app.entity.HomeTabEntity;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine-style fetches returning a Result for the home data and the tab data.
 */
public interface ContentFetcher {
    /**
     * May return the coroutine suspension marker instead of the Result, hence the nullable Object
     * type.
     */
    @Nullable
    Object fetch_IoAF18A(@NotNull Continuation<? super Result<HomeEntity>> continuation);

    @Nullable
    Object fetchTab_IoAF18A(@NotNull Continuation<? super Result<HomeTabEntity>> continuation);
}
