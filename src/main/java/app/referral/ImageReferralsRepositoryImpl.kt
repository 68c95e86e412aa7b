/*
 * Fetches one page of referral images through MemberApiService, with headers built from the
 * request path.
 */
package app.referral

import api.ApiHeaders
import api.MemberApiService
import com.evvivan.http.res.ResImageReferrals
import remote.api.ReferralApi
import retrofit2.Response

/**
 * The referral images (My Page banner) of one type.
 */
class ImageReferralsRepositoryImpl(
    private val httpsService: MemberApiService,
) : ReferralApi {

    /**
     * page is passed through unchanged, and the raw Retrofit Response is returned, so callers
     * check success and body themselves.
     */
    override suspend fun getImageReferrals(page: Int): Response<ResImageReferrals> =
        httpsService.requestReferralImage(ApiHeaders.makeHeader("/api/image-referrals"), page)
}
