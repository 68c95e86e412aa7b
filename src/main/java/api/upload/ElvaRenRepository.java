/*
 * Declares the repository contract for uploading one multipart image part; the call suspends until
 * a ResUploadsElvaRen result is ready, or throws NetworkEventException.
 */
package api.upload;

import com.evvivan.domain.NetworkEventException;
import com.evvivan.http.res.ResUploadsElvaRen;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

public interface ElvaRenRepository {
    
    public Object uploads(@NotNull
    MultipartBody.Part image, @NotNull
    Continuation<? super ResUploadsElvaRen> continuation) throws NetworkEventException;
}
