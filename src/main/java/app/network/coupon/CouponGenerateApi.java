/*
 * Coupon generation calls in the Kotlin suspend-function shape, returning Object and resuming the
 * Continuation with a Retrofit Response. The two request overloads differ only by argument: a
 * single coupon id yields the single-create result type, and a list of ids yields the bulk result
 * type.
 */
package app.network.coupon;

import com.evvivan.http.res.dto.CouponGeneratedsCreateBulkResponseDto;
import com.evvivan.http.res.dto.CouponGeneratedsCreateOneResponseDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface CouponGenerateApi {
    @NotNull
    Object request(int couponId, @NotNull Continuation<? super Response<CouponGeneratedsCreateOneResponseDto>> continuation);

    @NotNull
    Object request(@NotNull List<Integer> list, @NotNull Continuation<? super Response<CouponGeneratedsCreateBulkResponseDto>> continuation);
}
