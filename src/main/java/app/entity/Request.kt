package app.entity

data class Request(
    val orderItemId: String,
    val rate: Int,
    val content: String,
    val imgUrls: List<String>,
    val reviewCriteria: List<Criteria>,
) {
    /**
     * Pairs each id with a type string, unlike ReviewCriterionEntity.
     */
    data class Criteria(
        val id: Int,
        val type: String,
    )
}
