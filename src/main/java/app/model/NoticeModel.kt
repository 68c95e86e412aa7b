package app.model

/**
 * One row of a text list (PointItemBinding shows a point log with it): the kind, the amount as
 * shown, the date and the cause.
 */
data class NoticeModel(
    val type: String,
    val amount: String,
    val date: String,
    val cause: String
)
