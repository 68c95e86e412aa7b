/*
 * Sealed UI events: a click carrying an eventId, or Unspecified.
 */
package payment

sealed class UiEvent() {
    data class MoreEvent(
        val eventId: Int
    ) : UiEvent()
    object Unspecified: UiEvent()
}
