/*
 * Three Kotlin suspending calls that take an item id, one to load its detail and two to like or
 * unlike it; each resumes with a BrandResult.
 */
package app.detail;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DetailApi {

  @NotNull
  Object fetchDetail(int id, @NotNull Continuation<? super BrandResult> continuation);

  @NotNull
  Object like(int id, @NotNull Continuation<? super BrandResult> continuation);

  @NotNull
  Object unlike(int id, @NotNull Continuation<? super BrandResult> continuation);
}
