/*
 * Describes one price-range filter option: ids 0 to 3 map to fixed ranges, while id 4 carries a
 * range kept in low and high. Each setter of low or high rewrites name into a formatted "low원 ~
 * high원" label, and priceCSV for id 4 parses that label back into the bounds before returning
 * "low|high".
 */
package com.evvivan.model.filter

import com.google.gson.annotations.SerializedName
import app.format.NumberFormatter
import kotlinx.parcelize.Parcelize

/**
 * 필터 가격대 정보
 */
@Parcelize
data class FilterPriceModel(
    @SerializedName("priceId")
    override var id: Int = 0,
    @SerializedName("priceName")
    override var name: String,
    var isHeader: Boolean = false,
    var isInputRange: Boolean = false,
) : FilterModel() {

    /**
     * 최소값 최대값
     */
    var low = 2000
        set(value) {
            field = value
            // Rebuilt from both bounds, so after either setter runs, name matches the current
            // pair.
            name = "${NumberFormatter.decimalFormat(value)}원 ~ ${
                NumberFormatter.decimalFormat(
                    high
                )
            }원"
        }
    var high = 9999999
        set(value) {
            field = value
            name = "${NumberFormatter.decimalFormat(low)}원 ~ ${
                NumberFormatter.decimalFormat(
                    value
                )
            }원"
        }

    override fun clearedCheck() {
        super.clearedCheck()

        if (isInputRange) {
            // Assigning through the setters also resets name to the 2,000 to 9,999,999 label.
            low = 2000
            high = 9999999
        }
    }

    override fun equals(other: Any?): Boolean {
        // low and high are neither compared here nor hashed below; isChecked is compared here but
        // left out of hashCode.
        return other is FilterPriceModel
                && id == other.id
                && name == other.name
                && isChecked == other.isChecked
                && isHeader == other.isHeader
                && isInputRange == other.isInputRange
    }

    /**
     * 가격대를 CSV 형식으로 반환
     *
     * @return ex) 10000|30000
     */
    val priceCSV: String
        get() = when (id) {
            0 -> "10000|30000"
            1 -> "30000|50000"
            2 -> "50000|100000"
            3 -> "100000|9999999"
            4 -> {
                // 2,000원 ~ 9,999,999원
                initLowHigh(name)
                "$low|$high"
            }
            else -> ""
        }

    /**
     * 입력된 가격 범위 문자열에서 최소값, 최대값을 읽어 설정
     */
    fun initLowHigh(inputRange: String) {
        // E.g. "2,000원 ~ 9,999,999원" loses its last 원 and its commas, then splits into "2000" and
        // "9999999"; a part that is not a number leaves that bound unchanged.
        inputRange.dropLast(1).replace(",", "").split("원 ~ ").run {
            first().toIntOrNull()?.let { low = it }
            last().toIntOrNull()?.let { high = it }
        }
    }

    override fun toString(): String {
        return "FilterPriceModel[id: $id, name: $name, isChecked: $isChecked, isHeader: $isHeader, isInputRange: $isInputRange, low: $low, high: $high]"
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isHeader.hashCode()
        result = 31 * result + isInputRange.hashCode()
        return result
    }
}
