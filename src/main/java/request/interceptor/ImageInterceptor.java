package request.interceptor;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import request.state.ImageRequest;
import request.state.ImageResult;
import size.Size;

/**
 * 이미지 요청을 가로채서 가공하거나 완전히 대체할 수 있는 확장 포인트.
 */
public interface ImageInterceptor {

    /**
     * 체인을 인자로 받아서 원하는 시점에 호출하도록 한다.
     */
    @Nullable
    Object intercept(@NotNull Chain chain, @NotNull Continuation<? super ImageResult> continuation);

    /**
     * Gives an interceptor the current request and size, and a way to continue the chain.
     */
    interface Chain {

        @NotNull
        ImageRequest getRequest();

        @NotNull
        Size getSize();

        /**
         * Passes the request on; the result arrives through the continuation if the call suspends.
         */
        @Nullable
        Object proceed(@NotNull ImageRequest request, @NotNull Continuation<? super ImageResult> continuation);

        @NotNull
        Chain withRequest(@NotNull ImageRequest request);

        @NotNull
        Chain withSize(@NotNull Size size);
    }
}
