/*
 * Retrofit service contract whose suspending uploads call sends one multipart file part and
 * resumes with the HTTP Response that wraps ResUploadsElvaRen.
 */
package api.upload;

import com.evvivan.http.res.ResUploadsElvaRen;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface ElvaRenService {
    @Nullable
    Object uploads(@NotNull
    MultipartBody.Part file, @NotNull
    Continuation<? super Response<ResUploadsElvaRen>> continuation);
}
