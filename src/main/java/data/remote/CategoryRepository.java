/*
 * Contract for loading categories asynchronously; the passed Continuation receives a
 * CategoryResult once the fetch finishes.
 */
package data.remote;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategoryRepository {

    @Nullable
    Object fetchCategories(@NotNull Continuation<? super CategoryResult> continuation);

}
