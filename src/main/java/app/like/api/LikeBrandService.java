/*
 * Suspend-style calls that like or unlike a brand by id. Each resumes with a Retrofit Response of
 * LikeBrandResponseDto, so callers must check the status and the body.
 */
package app.like.api;

import com.evvivan.http.res.dto.LikeBrandResponseDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface LikeBrandService {
    @NotNull
    Object like(int id, @NotNull Continuation<? super Response<LikeBrandResponseDto>> c);
    @NotNull
    Object unLike(int id, @NotNull Continuation<? super Response<LikeBrandResponseDto>> c);
}
