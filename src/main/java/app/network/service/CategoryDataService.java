/*
 * Declares two category lookups as Kotlin suspend functions seen from Java. They deliver domain
 * results through the continuation and may fail with NetworkEventException.
 */
package app.network.service;

import com.evvivan.domain.NetworkEventException;
import com.evvivan.http.res.ResCategoryTree;
import com.evvivan.model.filter.CategoryTree;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategoryDataService {

    @NotNull
    Object fetchCategory(@NotNull Continuation<? super CategoryTree> continuation) throws NetworkEventException;

    /**
     * Takes no request object and yields a List of ResCategoryTree.
     */
    @NotNull
    Object fetchCategoryV2(@NotNull Continuation<? super List<ResCategoryTree>> continuation) throws NetworkEventException;
}
