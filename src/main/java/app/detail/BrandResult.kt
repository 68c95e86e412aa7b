/*
 * Sealed outcome of brand calls: untyped success data or an AppError, each with a short toString.
 */
package app.detail

sealed interface BrandResult {
    data class SuccessResult(
        val data: Any?
    ) : BrandResult {
        override fun toString(): String = "Success(data=$data)"
    }

    data class ErrorResult(
        val error: AppError
    ) : BrandResult {
        override fun toString(): String = "Error(error=$error)"
    }
}
