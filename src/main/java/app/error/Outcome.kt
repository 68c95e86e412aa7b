/*
 * Wraps a result as either typed success data or an ErrorType failure.
 */
package app.error

sealed interface Outcome {

    data class SuccessOutcome<T>(val data: T) : Outcome

    data class ErrorOutcome(val error: ErrorType) : Outcome
}
