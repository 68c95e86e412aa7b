package app.network.service;

import app.entity.PhotographyGuidesEntity;

import com.evvivan.domain.NetworkEventException;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Same lookup by product category id, but it yields a PhotographyGuidesEntity and reports failures
 * as NetworkEventException.
 */
public interface PhotographyGuideDataService {
    @Nullable
    Object fetch(
            int productCategoryId,
            @NotNull Continuation<? super PhotographyGuidesEntity> continuation
    ) throws NetworkEventException;
}
