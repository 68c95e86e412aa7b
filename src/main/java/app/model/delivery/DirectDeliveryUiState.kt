package app.model.delivery

/**
 * The time limit stays an unparsed String; its format is never checked.
 */
data class DirectDeliveryUiState(
    val directDeliveryTimeLimit: String
)
