package app.network2;

import api.MemberApiService;

import com.evvivan.http.req.ReqMemberSNS;
import com.evvivan.http.res.ResMemberSNS;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface SnsMemberApi {
    @NotNull
    MemberApiService getHttpsService();

    /**
     * Suspending call in Kotlin form: it may return a suspension marker instead of the response.
     */
    @Nullable
    Object memberSNS(@NotNull ReqMemberSNS reqMemberSNS, @NotNull Continuation<? super Response<ResMemberSNS>> continuation);
}
