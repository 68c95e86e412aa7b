/*
 * Two suspend-style paged reads, one for brands and one for products, each taking a nullable
 * cursor. Each resumes with a Retrofit Response, so a non-success HTTP status reaches the caller
 * as a response to inspect rather than as an exception.
 */
package app.like.api;

import com.evvivan.http.res.like.LikeProductsResponseBodyDto;
import com.evvivan.http.res.like.LikeStoresFindResponseBodyDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface LikeListService {
    @NotNull
    Object fetchBrand(@Nullable Integer cursor, @NotNull Continuation<? super Response<LikeStoresFindResponseBodyDto>> c);

    @NotNull
    Object fetchProduct(@Nullable Integer cursor, @NotNull Continuation<? super Response<LikeProductsResponseBodyDto>> c);
}
