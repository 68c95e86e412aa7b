package app.session2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The signed-in session as the API headers and the screens read it: the user key, the device id
 * (uuid) and whether someone is signed in, also as a flow.
 */
public interface UserSession {
    @NotNull
    String getUserKey();

    @NotNull
    String getUuid();

    boolean isLogin();

    @Nullable
    Object loginState(@NotNull Continuation<? super Flow<Boolean>> continuation);
}
