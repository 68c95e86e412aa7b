package app.ranking2

import app.common.enums.Period

/**
 * One period's ranking (type is the period's value, e.g. "daily") and its products in rank order.
 */
data class RankingSection(
    val type: String,
    val products: List<RankingProduct>,
) {
    /** The products when this section is the given period's ranking, else none. */
    fun findRankingProducts(period: Period): List<RankingProduct> =
        if (Period.safeValueOf(type) == period) products else emptyList()
}
