/*
 * Suspend-style like and unlike of a product by productId. Each resumes with a LikeProductEntity
 * instead of a raw HTTP response.
 */
package app.like.api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LikeProductService {
    @NotNull
    Object like(int productId, @NotNull Continuation<? super LikeProductEntity> c);

    @NotNull
    Object unLike(int productId, @NotNull Continuation<? super LikeProductEntity> c);
}
