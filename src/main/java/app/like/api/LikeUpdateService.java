/*
 * A single suspend-style call that sets the liked state of an id to isLiked and resumes with a
 * LikeBrandEntity.
 */
package app.like.api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LikeUpdateService {
    Object update(int id, boolean isLiked, @NotNull Continuation<? super LikeBrandEntity> c);
}
