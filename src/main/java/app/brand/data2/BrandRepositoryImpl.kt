/*
 * Turns BrandApi Retrofit responses into BrandResult values for brand detail, like and unlike.
 * Each public method follows the same path: it calls the data source, maps a successful body into
 * a domain object, turns a non-successful status into an ErrorCode extracted from the error body,
 * and turns a caught exception into ErrorResult(DetailEmpty.INSTANCE). The private to* helpers run
 * only inside fetchDetail's try block, so a mapping failure ends as an error result instead of a
 * crash. The class keeps no state between calls.
 */
package app.brand.data2

import app.brand2.Brand2
import app.brand2.BrandAddress
import app.brand2.BrandLike
import app.brand2.BrandPolicy
import app.brand2.BrandSns
import app.brand2.BrandTag
import app.detail.BrandResult
import app.detail.BrandResult.ErrorResult
import app.detail.BrandResult.SuccessResult
import app.detail.DetailApi
import app.detail.DetailEmpty
import app.detail.DetailIdle
import app.detail.ErrorCode
import app.json.ErrorCodeExtractor
import com.evvivan.network.response.brand.BrandsFindOneResponseBrandAddressesDto
import com.evvivan.network.response.brand.BrandsFindOneResponseBrandDto
import com.evvivan.network.response.brand.BrandsFindOneResponseBrandPolicyDto
import com.evvivan.network.response.brand.BrandsFindOneResponseBrandSnsDto
import com.evvivan.network.response.brand.BrandsFindOneResponseBrandTagsDto
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Maps BrandApi responses to BrandResult values; exceptions from the call or the DTO mapping are
 * caught and never leave these methods, except coroutine cancellation, which is rethrown.
 */
class BrandRepositoryImpl @Inject constructor(
    private val brandDataSource: BrandApi
) : DetailApi {
    /**
     * Copies the scalar fields directly and hands each nested part to its own helper; lists are
     * mapped element by element, so an empty list in the DTO stays empty in Brand2.
     */
    private fun toBrand(dto: BrandsFindOneResponseBrandDto): Brand2{
        return Brand2(
            id = dto.id,
            name = dto.name,
            engName = dto.engName,
            mainImageUrl = dto.mainImageUrl,
            companyName = dto.companyName,
            ceoName = dto.ceoName,
            businessLicenseNumber = dto.businessLicenseNumber,
            onlineSalesRegNumber = dto.onlineSalesRegNumber,
            likeCount = dto.likeCount,
            sellerEmail = dto.sellerEmail,
            isLike = dto.isLike,
            addresses = dto.addresses.map { toAddress(it) },
            tags = dto.tags.map { toTag(it) },
            policy = toPolicy(dto.policy),
            sns = dto.sns.map{ toSns(it)}
        )
    }

    /**
     * The raw type from the DTO is converted through BrandAddressType.safeValueOf, and the other
     * fields are copied as they are.
     */
    private fun toAddress(dto: BrandsFindOneResponseBrandAddressesDto) = BrandAddress(
        type = BrandAddress.BrandAddressType.safeValueOf(dto.type),
        mainAddress = dto.mainAddress,
        detailAddress = dto.detailAddress,
        postCode = dto.postCode,
    )

    /**
     * Takes a nullable DTO, so a missing policy, or a missing field inside it, becomes an empty
     * string rather than null in BrandPolicy.
     */
    private fun toPolicy(dto: BrandsFindOneResponseBrandPolicyDto?) = BrandPolicy(
        kakaoAccount = dto?.kakaoAccount.orEmpty(),
        csNumber = dto?.csNumber.orEmpty()
    )

    private fun toSns(dto: BrandsFindOneResponseBrandSnsDto) =  BrandSns(
        type = BrandSns.SnsType.safeValueOf(dto.type),
        url = dto.url
    )

    private fun toTag(dto: BrandsFindOneResponseBrandTagsDto) = BrandTag(
        id = dto.id,
        name = dto.name
    )
    /**
     * Three outcomes: a success with a body gives SuccessResult(Brand2), a non-success status
     * gives ErrorResult(ErrorCode), and a caught exception gives
     * ErrorResult(DetailEmpty.INSTANCE).
     */
    override suspend fun fetchDetail(id: Int): BrandResult {
        try {
            val response = brandDataSource.fetchDetail(id)
            if (response.isSuccessful) {
                val dto = response.body()
                // A successful status with a null body becomes ErrorResult(DetailIdle.INSTANCE), kept apart
                // from a server error code.
                return if (dto != null) SuccessResult(toBrand(dto.brand))
                else ErrorResult(DetailIdle.INSTANCE)
            } else {
                // errorBody()?.string() passes null to extractCode when there is no error body.
                return ErrorResult(app.detail.ErrorCode(ErrorCodeExtractor.extractCode(response.errorBody()?.string())))
            }
        } catch (e: CancellationException) {
            // This clause must stay before the general Exception catch, because
            // CancellationException is itself an Exception and would otherwise be logged and
            // swallowed.
            throw e
        } catch (e: Exception) {
            // Any other exception, including one thrown while mapping the DTO, is logged and falls
            // through to ErrorResult(DetailEmpty.INSTANCE) below.
            Timber.e("fetchDetail() called with: e = $e")
        }

        // Reached only after a caught exception, because every branch inside the try returns.
        return ErrorResult(DetailEmpty.INSTANCE)
    }

    /**
     * Has the same shape as fetchDetail, but on success only the count is kept: a body with
     * totalCount 12 yields SuccessResult(BrandLike(12)).
     */
    override suspend fun like(id: Int): BrandResult {
        try {
            val response = brandDataSource.like(id)
            if (response.isSuccessful) {
                val dto = response.body()
                return if (dto != null) SuccessResult(BrandLike(dto.totalCount))
                else ErrorResult(DetailIdle.INSTANCE)
            } else {
                return ErrorResult(ErrorCode(ErrorCodeExtractor.extractCode(response.errorBody()?.string())))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e("fetchDetail() called with: e = $e")
        }

        return ErrorResult(DetailEmpty.INSTANCE)
    }

    /**
     * Mirrors like but calls unLike on the data source, so the BrandLike count here comes from the
     * unlike response.
     */
    override suspend fun unlike(id: Int): BrandResult {
        try {
            val response = brandDataSource.unLike(id)
            if (response.isSuccessful) {
                val dto = response.body()
                return if (dto != null) SuccessResult(BrandLike(dto.totalCount))
                else ErrorResult(DetailIdle.INSTANCE)
            } else {
                return ErrorResult(ErrorCode(ErrorCodeExtractor.extractCode(response.errorBody()?.string())))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e("fetchDetail() called with: e = $e")
        }

        return ErrorResult(DetailEmpty.INSTANCE)
    }

}
