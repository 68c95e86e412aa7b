/*
 * Suspend-style fetch of liked brands from a nullable cursor. It resumes with a LikeBrandsEntity
 * instead of a raw HTTP response.
 */
package app.like.api;

import kotlin.coroutines.Continuation;

import app.entity.LikeBrandsEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LikeFetchService {
    @NotNull
    Object fetch(@Nullable Integer cursor, @NotNull Continuation<? super LikeBrandsEntity> c);
}
