/*
 * Declares a suspend request that fetches the photography guides for one product category id, with
 * the DTO body wrapped in a Retrofit Response.
 */
package app.network.service;

import com.evvivan.http.res.dto.ProductCategoriesFindPhotographyGuidesByIdResponseDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface PhotographyGuideService {
    @Nullable
    Object fetch(
            int productCategoryId,
            @NotNull Continuation<? super Response<ProductCategoriesFindPhotographyGuidesByIdResponseDto>> continuation
    );
}
