package app.model.delivery

/**
 * subAreas is nullable, so null and an empty list are distinct values.
 */
data class ArrivalArea(
    val area: String,
    val subAreas: List<String>?
)
