package app.entity

data class ReviewRequest(
    val orderItemId: String,
    val rate: Int,
    val content: String,
    val imgUrls: List<String>,
    val reviewCriteria: List<Criteria>,
) {
    /**
     * Pairs each id with a type string, unlike ReviewCriterion.
     */
    data class Criteria(
        val id: Int,
        val type: String,
    )
}
