package api.upload;

import com.evvivan.domain.NetworkEventException;
import com.evvivan.http.res.ResUploadsElvaRen;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ElvaRenRepository {
    
    /**
     * Unlike the service, this completes with the body itself and declares NetworkEventException
     * instead of returning a Response.
     */
    @Nullable
    public Object uploads(@NotNull
    MultipartBody.Part image, @NotNull
    Continuation<? super ResUploadsElvaRen> continuation) throws NetworkEventException;
}
