/*
 * Pairs a user name with a nested record of credit and used credit amounts.
 */
package app.entity

data class UserPointEntity(
    val name: String,
    val point: Point
) {
    data class Point(
        val credit: Int,
        val usedCredit: Int
    )
}
