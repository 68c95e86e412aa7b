/*
 * Loads a product's downloadable coupons, maps them to amount or rate models with a parsed
 * validity period, and caches that list in memory. Download requests pick ids from the cache, call
 * the generate API, merge the returned end dates, owned counts and download flags into the cache,
 * then store and emit it. fetch therefore has to run first. A null from handling() becomes a
 * NetworkEventException.
 */
package app.coupon

import api.handling
import app.format.convertUtcToSeoulDate
import app.format.getDDay
import app.network.coupon.CouponGenerateApi
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.dto.CouponGeneratedsCreateBulkResponseDto
import com.evvivan.http.res.dto.CouponGeneratedsCreateOneResponseDto
import com.evvivan.http.res.dto.ProductDownloadableCouponsResponseDto
import com.evvivan.model.NetworkEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CouponRepositoryImpl(
    private val couponsRepository: CouponRemoteDataSource,
    private val couponGeneratedRepository: CouponGenerateApi,
): CouponRepository {
    /**
     * Last mapped coupon list, replaced by fetch and by each completed request, and read by both
     * request overloads and both merge helpers.
     */
    private var cachedCoupons: List<DownloadableCoupon> = emptyList()

    override suspend fun fetch(productId: Int): CouponDownloadEntity {
        val response = couponsRepository.fetch(productId)
        return response.handling()?.let { dto: ProductDownloadableCouponsResponseDto ->
            mapDownloadableCoupons(dto).also { cachedCoupons = it.coupons }
        } ?: throw NetworkEventException(NetworkEvent.Error)
    }

    /**
     * Cold flow: the lookup, network call and cache write run on Dispatchers.IO only when
     * collected, once per collection.
     */
    override suspend fun request(couponId: Int): Flow<CouponDownloadEntity> = flow {
        // A coupon missing from the cache or with canDownload false yields -1, which is still
        // passed to the API.
        val coupon = cachedCoupons.find { it.id == couponId && it.canDownload }?.id ?: -1
        val response = couponGeneratedRepository.request(coupon)
        val result = response.handling()?.let { dto: CouponGeneratedsCreateOneResponseDto ->
            mapOneCreateResponse(dto)
        } ?: throw NetworkEventException(NetworkEvent.Error)
        cachedCoupons = result
        emit(CouponDownloadEntity(result))
    }.flowOn(Dispatchers.IO)

    override suspend fun request(couponIds: List<Int>): Flow<CouponDownloadEntity> = flow {
        // Uncached or non-downloadable ids are dropped and cache order is kept, e.g. cache [1,2,3]
        // with 2 blocked and couponIds [2,3,9] sends [3]; the list may be empty.
        val list = cachedCoupons.filter { it.id in couponIds && it.canDownload }.map { it.id }
        val response = couponGeneratedRepository.request(list)
        val result = response.handling()?.let { dto: CouponGeneratedsCreateBulkResponseDto ->
            mapBulkCreateResponse(dto)
        } ?: throw NetworkEventException(NetworkEvent.Error)
        cachedCoupons = result
        emit(CouponDownloadEntity(result))
    }.flowOn(Dispatchers.IO)

    private fun mapDownloadableCoupons(dto: ProductDownloadableCouponsResponseDto): CouponDownloadEntity {
        val coupons = dto.productDownloadableCoupons.map { item ->
            val coupon = item.coupon
            // fixedDate uses the coupon's end date; generatedDate prefers the latest available
            // generated coupon's end date, else a DayPlus count; any other type or missing value
            // leaves the period null.
            val period = when(coupon.periodType) {
                "fixedDate" -> coupon.date?.endDate?.parseEndDate()
                "generatedDate" -> if (coupon.latestAvailableCouponGenerated != null) {
                    coupon.latestAvailableCouponGenerated.endDate.parseEndDate()
                } else {
                    coupon.dayPlus?.let { CouponPeriod.DayPlus(dayPlus = it) }
                }
                else -> null
            }
            // Any discount type other than "amount" maps to Rate, whose null max discount becomes
            // 0; a null canDownload counts as downloadable in both.
            when(coupon.discountType) {
                "amount" ->
                    CouponAmount(
                        discountAmount = coupon.discountAmount,
                        id = coupon.id,
                        name = coupon.name,
                        ownedCount = coupon.availableCount,
                        appliedDiscountAmount = item.appliedDiscountAmount,
                        dateInfo = period,
                        canDownload = coupon.canDownload ?: true,
                    )
                else ->
                    Rate(
                        discountAmount = coupon.discountAmount,
                        id = coupon.id,
                        name = coupon.name,
                        ownedCount = coupon.availableCount,
                        appliedDiscountAmount = item.appliedDiscountAmount,
                        maxDiscountAmount = coupon.maxDiscountAmount ?: 0,
                        dateInfo = period,
                        canDownload = coupon.canDownload ?: true,
                    )
            }
        }
        return CouponDownloadEntity(coupons)
    }

    private fun mapOneCreateResponse(dto: CouponGeneratedsCreateOneResponseDto): List<DownloadableCoupon> {
        val generated = dto.couponGenerated
        val coupon = generated.coupon

        // If the generated coupon isn't cached, this empty list is what request stores as the new
        // cache.
        val prev = cachedCoupons.find { it.id == coupon.id } ?: return emptyList()

        val updated = prev.copyCoupon(
            dateInfo = generated.endDate.parseEndDate(),
            ownedCount = coupon.availableCount,
            canDownload = coupon.canDownload,
        )

        return cachedCoupons.map { if (it.id == coupon.id) updated else it }
    }

    private fun mapBulkCreateResponse(dto: CouponGeneratedsCreateBulkResponseDto): List<DownloadableCoupon> {
        val responseCoupons = dto.couponGenerateds.map { it.coupon }

        // Walks the cache so its order is kept; entries matched by id are replaced, unmatched ones
        // pass through unchanged.
        return cachedCoupons.map { prev ->
            val matchedIndex = responseCoupons.indexOfFirst { it.id == prev.id }
            if (matchedIndex == -1) return@map prev
            val response = responseCoupons[matchedIndex]

            // The matched index is valid for couponGenerateds because responseCoupons was mapped
            // from it in order; a null copy keeps prev.
            prev.copyCoupon(
                dateInfo = dto.couponGenerateds[matchedIndex].endDate.parseEndDate(),
                ownedCount = response.availableCount,
                response.canDownload,
            ) ?: prev
        }
    }

    // Converts a UTC end date into Seoul time together with its remaining days.
    private fun String?.parseEndDate(): CouponPeriod.DDayPeriod? {
        val endDate = this?.convertUtcToSeoulDate()
        val dDay = endDate?.let { getDDay(it) }
        // Null when the string is null or either conversion returns null.
        return if (endDate == null || dDay == null) null
        else CouponPeriod.DDayPeriod(dDay = dDay, period = endDate)
    }

    companion object
}
