package delivery

/**
 * A parcel's tracking summary for the package view: last status, postman, waybill number,
 * courier, address and the steps so far.
 */
data class PostInfoModel(
    val status: String,
    val postMan: String,
    val number: String,
    val courier: String,
    val address: String,
    val steps: List<DetailInfoModel>
)

/** One tracking step: where, what and when (the time as the server sends it). */
data class DetailInfoModel(
    val location: String,
    val status: String,
    val timeStamp: String
)
