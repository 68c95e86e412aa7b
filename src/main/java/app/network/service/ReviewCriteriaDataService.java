/*
 * Declares one suspend lookup that turns a product category id into ReviewCriteria through the
 * continuation and may throw NetworkEventException.
 */
package app.network.service;

import app.entity.ReviewCriteria;

import com.evvivan.domain.NetworkEventException;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ReviewCriteriaDataService {
    Object fetch(
            int productCategoryId,
            @NotNull Continuation<? super ReviewCriteria> continuation
    ) throws NetworkEventException;

}
