/*
 * Declares a suspend request for the review criteria of one product category id; the response DTO
 * arrives wrapped in a Retrofit Response.
 */
package app.network.service;

import com.evvivan.http.res.dto.ProductCategoriesFindReviewCriteriaResponseDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface ReviewCriteriaService {
    @Nullable
    Object fetch(
            int productCategoryId,
            @NotNull Continuation<? super Response<ProductCategoriesFindReviewCriteriaResponseDto>> continuation
    );
}
