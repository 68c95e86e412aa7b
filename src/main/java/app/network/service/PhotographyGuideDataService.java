/*
 * Declares one suspend lookup that takes a product category id and delivers a
 * PhotographyGuidesEntity through the continuation, or fails with NetworkEventException.
 */
package app.network.service;

import app.entity.PhotographyGuidesEntity;

import com.evvivan.domain.NetworkEventException;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface PhotographyGuideDataService {
    Object fetch(
            int productCategoryId,
            @NotNull Continuation<? super PhotographyGuidesEntity> continuation
    ) throws NetworkEventException;
}
