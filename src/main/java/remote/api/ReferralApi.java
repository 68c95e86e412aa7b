/*
 * Declares a paged fetch of image referrals whose Continuation receives a retrofit2 Response
 * wrapping ResImageReferrals, so the HTTP status comes alongside the body.
 */
package remote.api;

import com.evvivan.http.res.ResImageReferrals;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface ReferralApi {

    @NotNull
    Object getImageReferrals(int page, @NotNull Continuation<? super Response<ResImageReferrals>> continuation);
}
