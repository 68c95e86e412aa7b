/*
 * An AppError that holds only a string code, printed as Error(code=...).
 */
package app.detail

data class ErrorCode(
    val code: String
) : AppError {
    override fun toString(): String = "Error(code=$code)"
}
