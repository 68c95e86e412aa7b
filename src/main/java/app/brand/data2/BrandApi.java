/*
 * Brand network calls declared in the Kotlin suspend-function shape. Each takes a brand id and a
 * Continuation and returns Object, so Kotlin callers invoke it as a suspend function. Results
 * arrive wrapped in a Retrofit Response, and like and unLike share the same result type.
 */
package app.brand.data2;

import com.evvivan.network.response.brand.BrandsFindOneResponseDto;
import com.evvivan.network.response.brand.like.LikeBrandResponseDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface BrandApi {

    @NotNull
    Object fetchDetail(int brandId, @NotNull Continuation<? super Response<BrandsFindOneResponseDto>> continuation);

    @NotNull
    Object like(int brandId, @NotNull Continuation<? super Response<LikeBrandResponseDto>> continuation);

    @NotNull
    Object unLike(int brandId, @NotNull Continuation<? super Response<LikeBrandResponseDto>> continuation);
}
